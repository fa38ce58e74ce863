/*
 * Shows one or two statistics as a line chart over a day, week or month, with one tab for each
 * period. initialize builds the tabs, the chart and the axis formatters, and reads the typeFlag
 * argument, which switches labels, colours and axis limits between two modes. It then observes
 * viewModel.chartData and requests today's data. A tab change or a service-type pick goes through
 * selectDateType, which updates dateRange and calls loadChartData. Each chartData emission reaches
 * updateChart, which draws the numberKey series on the left axis and the scoreKey series on the
 * right. viewModel.dateType is shared state: it picks both the request period and the x-axis label
 * format when the chart draws.
 */
package com.bellano.module_person.ui.evaluate

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.ColorInt
import cn.seldenor.lpublic.inter.IDialog
import cn.seldenor.lpublic.util.DensityUtils
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.TimeUtil
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.tabs.TabLayout
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentEvaluateBinding
import com.bellano.module_person.dialog.SelectServiceTypeDialog
import com.bellano.module_person.utils.formatMonthRange
import com.bellano.module_person.utils.formatNow
import com.bellano.module_person.utils.formatWeekRange
import java.util.Date

/**
 * Acts as its own tab listener, so tab positions 0, 1 and 2 double as the dateType codes.
 */
class PersonalEvaluateChartFragment: PersonalBaseFragment<PersonalEvaluateChartVModel, PersonFragmentEvaluateBinding>(), TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
    
    /**
     * 选择模块
     */
    private lateinit var selectServiceTypeDialog: SelectServiceTypeDialog

    /**
     * Holds the LineData last passed to the chart, and stays null until chartData first emits.
     */
    var lineData: LineData?=null

    override fun getViewModelClass(): Class<PersonalEvaluateChartVModel> =
        PersonalEvaluateChartVModel::class.java

    override fun getLayout(): Int {
        return R.layout.person_fragment_evaluate
    }

    override fun initialize() {
        setupTabs()
        configureChart()
        setupAxisFormatters()
        // When arguments are absent or lack the key, the fragment falls back to false, the
        // non-typeFlag mode.
        viewModel.typeFlag=arguments?.getBoolean("INTENT_KEY_IS_EVALUATE", false) ?: false
        // The callbacks use the lateinit field that this statement assigns, which works because
        // they can only fire after the dialog exists; a picked type also reloads the current tab's
        // range.
        selectServiceTypeDialog = SelectServiceTypeDialog(viewModel.businessType,object : IDialog<String> {
            override fun dismiss() {
                selectServiceTypeDialog.dismiss()
            }
            override fun handleResult(t: String) {
                viewModel.serviceTypeName.set(t)
                selectServiceTypeDialog.dismiss()
                // Reloads the range of the selected tab.
                selectDateType(viewModel.dateType)
            }
        })
        viewModel.chartData.observe(this) { map ->
            updateChart(map)
        }
        // TabLayout selects the first tab added before setupTabs registers the listener, so no
        // onTabSelected fires at start and today's range (type 1 = position 0 + 1) is requested
        // here instead.
        viewModel.loadChartData(viewModel.typeFlag,viewModel.dateType+1, TimeUtil.getStartOfDay(Date()), TimeUtil.getEndOfDay(Date()))
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.model=viewModel
        // serviceType 6 swaps in the alternate order-count label; cvInfo is visible only when
        // typeFlag is false and serviceType is not 6.
        if(viewModel.typeFlag){
            binding.tvTitle.text=getString(R.string.person_evaluate)
            binding.tvScore.text=getString(R.string.person_level_score)
            if(viewModel.serviceType==6){
                binding.tvOrderNumber.text=getString(R.string.person_order_number2)
            }else{
                binding.tvOrderNumber.text=getString(R.string.person_order_number)
            }
            binding.cvInfo.visibility=View.GONE
        }else{
            binding.tvTitle.text=getString(R.string.person_mine_assess)
            binding.tvScore.text=getString(R.string.person_day_the_water)
            if(viewModel.serviceType==6){
                binding.tvOrderNumber.text=getString(R.string.person_order_number2)
                binding.cvInfo.visibility=View.GONE
            }else{
                binding.tvOrderNumber.text=getString(R.string.person_order_number)
                binding.cvInfo.visibility=View.VISIBLE
            }
        }
    }

    fun setupAxisFormatters() {
        // Calls configureChart again before the formatters are attached.
        configureChart()
        // The lambda reads dateType when labels are drawn, so a tab switch changes label style
        // without a new formatter; for example, x=9 on the day tab gives "09 : 00" and x=0 on the
        // month tab gives "1 号".
        binding.lcLineChart.xAxis.setValueFormatter(MineValueFormatter({f ->
            when(viewModel.dateType){
                0-> if(f.toInt()<10) "0"+f.toInt()+" : 00" else f.toInt().toString() +" : 00"
                // An index past the end of weekDayLabels shows "?" instead of throwing.
                1-> "周"+if(f.toInt()<viewModel.weekDayLabels.size) viewModel.weekDayLabels[f.toInt()] else "?"
                2-> (f.toInt() + 1).toString() + " 号"
                else -> ""
            }
        }))
        binding.lcLineChart.axisLeft.setValueFormatter(MineValueFormatter({f ->
            if(viewModel.typeFlag) f.toInt().toString() + " 单" else  f.toInt().toString() + " 元"
        }))
        // In typeFlag mode the right axis keeps decimals, e.g. 4.5 becomes "4.5 星", while other
        // labels truncate to whole numbers.
        binding.lcLineChart.axisRight.setValueFormatter(MineValueFormatter({f ->
            if(viewModel.typeFlag) f.toString() + " 星" else  f.toInt().toString() + " 单"
        }))
    }

    fun configureChart() {
        binding.lcLineChart.setTouchEnabled(true)
        binding.lcLineChart.setDragEnabled(true)
        binding.lcLineChart.setScaleXEnabled(true)
        binding.lcLineChart.setDrawGridBackground(false)
        binding.lcLineChart.setDrawBorders(false)
        // In MPAndroidChart setScaleEnabled(false) clears both X and Y scaling, so pinch zoom ends
        // up off despite the earlier setScaleXEnabled(true); dragging and programmatic zoom still
        // work.
        binding.lcLineChart.setScaleEnabled(false)
        binding.lcLineChart.legend.setEnabled(false)
        binding.lcLineChart.legend.form = Legend.LegendForm.NONE
        binding.lcLineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Axis minimums of 0 keep x indices and the y baseline non-negative, which the formatters
        // rely on for array indexing.
        binding.lcLineChart.xAxis.setAxisMinimum(0f)
        binding.lcLineChart.xAxis.setDrawGridLines(false)
        binding.lcLineChart.axisLeft.setAxisMinimum(0f)
        binding.lcLineChart.axisRight.setAxisMinimum(0f)
        binding.lcLineChart.axisRight.setDrawGridLines(false)
        binding.lcLineChart.description.text=""
        binding.lcLineChart.setOnClickListener {
            viewModel.lastRequestTime = System.currentTimeMillis()
        }

    }

    fun setupTabs() {
        // Tabs are added in dateTypeLabels order, so each label's index must match the codes
        // handled in selectDateType and the x formatter.
        for (label in viewModel.dateTypeLabels) {
            val tab = binding.tabsSelect.newTab()
            tab.text = label
            binding.tabsSelect.addTab(tab)
        }
        binding.tabsSelect.addOnTabSelectedListener(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if(tab==null){
            return
        }
        selectDateType(tab.position)
    }

    /**
     * dateType is set first because the load argument (dateType + 1) and the x formatter both read
     * it; positions other than 0 to 2 only set dateType.
     */
    fun selectDateType(position: Int) {
        viewModel.dateType=position
        val now=formatNow()
        when(position){
            0->{
                viewModel.dateRange.set(now)
                // The score label changes only when typeFlag is false; in typeFlag mode it keeps
                // the text set in onViewCreated.
                if(!viewModel.typeFlag) binding.tvScore.text=getString(R.string.person_day_the_water)
                viewModel.loadChartData(viewModel.typeFlag,viewModel.dateType+1, TimeUtil.getStartOfDay(Date()), TimeUtil.getEndOfDay(Date()))
            }
            1->{
                viewModel.dateRange.set(formatWeekRange(now))
                if(!viewModel.typeFlag)  binding.tvScore.text=getString(R.string.person_week_the_water)
                // The range string is split on "-" and each half is parsed as "yyyy.MM.dd", then
                // widened to the start of the first day and the end of the last; another hyphen in
                // the string would shift the halves.
                viewModel.loadChartData(viewModel.typeFlag,viewModel.dateType+1, TimeUtil.getStartOfDay(TimeUtil.parseDateWithFormat(formatWeekRange(now).split("-")[0],"yyyy.MM.dd")), TimeUtil.getEndOfDay(TimeUtil.parseDateWithFormat(formatWeekRange(
                    now).split("-")[1],"yyyy.MM.dd")))
            }
            2->{
                viewModel.dateRange.set(formatMonthRange(now))
                if(!viewModel.typeFlag) binding.tvScore.text=getString(R.string.person_mounth_the_water)
                viewModel.loadChartData(viewModel.typeFlag,viewModel.dateType+1, TimeUtil.getStartOfDay(TimeUtil.parseDateWithFormat(formatMonthRange(now).split("-")[0],"yyyy.MM.dd")), TimeUtil.getEndOfDay(TimeUtil.parseDateWithFormat(
                    formatMonthRange(
                        now).split("-")[1],"yyyy.MM.dd")))
            }

        }
    }

    private fun updateChart(map: HashMap<String, ArrayList<Entry>>) {
        val dataSets = mutableListOf<ILineDataSet>()
        var index=0
        var first=true
        // index becomes the size of whichever list the HashMap yields first, which may belong to a
        // key that is not drawn; keys other than numberKey and scoreKey are skipped.
        for ((key, entry) in map) {
            // the number of points is taken from the first data set only
            if (first){
                index=entry.size
                first=false
            }
            if(key==viewModel.numberKey){
                // The two modes swap colours: typeFlag draws the number series green and the score
                // series yellow, and the other mode does the opposite.
                val dataSet: LineDataSet=if(viewModel.typeFlag){
                    createDataSet(1,entry, Color.parseColor("#1CAC46"), Color.parseColor("#1CAC46"))
                }else{
                    createDataSet(1,entry, Color.parseColor("#F6B911"), Color.parseColor("#F6B911"))
                }
                dataSets.add(dataSet)
            }else{
                if(key==viewModel.scoreKey){
                    val dataSet: LineDataSet=if(viewModel.typeFlag){
                        createDataSet(2,entry, Color.parseColor("#F6B911"), Color.parseColor("#F6B911"))
                    }else{
                        createDataSet(2,entry, Color.parseColor("#1CAC46"), Color.parseColor("#1CAC46"))
                    }
                    dataSets.add(dataSet)
                }
            }
        }
        lineData= LineData(dataSets)
        binding.lcLineChart.setData(lineData)
        // Both notify calls make the chart recompute data bounds and axis ranges from the new sets
        // before zooming.
        binding.lcLineChart.lineData.notifyDataChanged()
        binding.lcLineChart.notifyDataSetChanged()
        binding.lcLineChart.recomputeViewAttributes(binding.lcLineChart)
        if(index>7) {
            // With more than 7 points the scale is points / 7, e.g. 24 hourly points give about
            // 3.43, so roughly seven points fit on screen and the rest are reached by dragging.
            val translateX=(index.toFloat()/
                    if(index>7) 7f else index.toFloat()
                    )
            // Zoom factors multiply the current scale; a factor of 0 is clamped to the minimum
            // scale of 1, resetting earlier zoom so the next factor is applied from full view.
            binding.lcLineChart.zoom(0f, 1f, 0f, 0f)
            binding.lcLineChart.zoom(translateX, 1f, 0f, 0f)
        }
        else {
            binding.lcLineChart.zoom(0f, 1f, 0f, 0f)
            binding.lcLineChart.zoom(1f, 1f, 0f, 0f)
            binding.lcLineChart.invalidate()
        }
        binding.lcLineChart.invalidate()
    }

    /**
     * type 1 binds the set to the left axis and type 2 to the right; any other type keeps the
     * library's default axis and leaves both maximums alone.
     */
    fun createDataSet(type:Int,array: ArrayList<Entry>,@ColorInt color: Int,@ColorInt colorCircle: Int): LineDataSet {
        val lineDataSet = LineDataSet(array,"")
        lineDataSet.setColor(color) // 线条颜色
        lineDataSet.setCircleColor(colorCircle) // 折点圆的颜色
        // Sizes are converted from dp with requireContext, so this must run only while the
        // fragment is attached.
        lineDataSet.setCircleRadius(DensityUtils.dipToPx(requireContext(),2F)) // 折点圆的半径
        lineDataSet.setCircleHoleRadius(DensityUtils.dipToPx(requireContext(),1.5F)) // 和折点圆一起画的空心圆的半径
        lineDataSet.setLineWidth(DensityUtils.dipToPx(requireContext(),1F))
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        // dataMax starts at 0, so an empty or all-negative list gives a maximum of 0 and the
        // minimum caps below apply.
        var dataMax=0f
        for(i in 0 until array.size){
            if(type==2){
                val entry= array[i].y
                // Score values are logged one by one only when Logutils.enabled is on.
                if (Logutils.enabled)
                    Log.i("GLOBL_LOG_PREFIX-->" + PersonalEvaluateChartFragment::class.simpleName, entry.toString())
            }
            if(dataMax<array[i].y){
                dataMax=array[i].y
            }
        }

        // These calls change the chart's shared axes as a side effect, so each series resets the
        // maximum of its own axis on every update.
        when(type){
            1-> {
                if(viewModel.typeFlag){
                    // The cap leaves headroom above the peak: typeFlag counts of 45 give 65, and
                    // other-mode values of 250 give 350, with floors of 30 and 100.
                    binding.lcLineChart.axisLeft.setAxisMaximum( if(dataMax<30f) 30f else dataMax+20)
                }else{
                    binding.lcLineChart.axisLeft.setAxisMaximum( if(dataMax<100f) 100f else dataMax+100)
                }
                lineDataSet.axisDependency = YAxis.AxisDependency.LEFT
            }
            2->{
                if(viewModel.typeFlag){
                    // In typeFlag mode the right axis is at least 5 and otherwise ends exactly at
                    // the peak, e.g. 4.2 gives 5; the other mode uses 30 or the peak + 20.
                    binding.lcLineChart.axisRight.setAxisMaximum( if(dataMax<5f) 5f else dataMax)
                }else{
                    binding.lcLineChart.axisRight.setAxisMaximum( if(dataMax<30f) 30f else dataMax+20)
                }
                lineDataSet.axisDependency = YAxis.AxisDependency.RIGHT
            }
        }
        lineDataSet.setDrawValues(false)
        return lineDataSet
    }

    override fun release() {

    }

    override suspend fun handleOperation(operater: Int) {
        when (operater) {
            // Code 4097 finishes the host activity.
            4097 ->requireActivity().finish()
            4098 -> {
                // The service-type dialog opens only when businessType does not have exactly one
                // character; super runs afterward for every code.
                if(viewModel.businessType.length!=1){
                    selectServiceTypeDialog.showDialog(childFragmentManager)
                }
            }
        }
        super.handleOperation(operater)
    }

    /**
     * Tapping the selected tab again does nothing, so data reloads only on a tab change or a
     * service-type pick.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }
}

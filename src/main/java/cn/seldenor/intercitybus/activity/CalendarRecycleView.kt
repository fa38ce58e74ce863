/*
 * Shows a month-by-month grid of bookable dates and returns the tapped date to the calling screen.
 * loadDateSections asks CalendarUtils for dates grouped by month and flattens them into the shared
 * sections list as a header row followed by date rows. initAdapter marks the row whose date
 * matches the incoming "date" extra and binds the list to a seven-column grid. A tap updates the
 * selection flags, records the position on the main view model, sets a result carrying the MM-dd
 * date, and closes the screen.
 */
package cn.seldenor.intercitybus.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.databinding.IntercityCalendarLayoutBinding
import cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel
import cn.seldenor.intercitybus.viewmode.InterCityCalendarViewModel
import cn.seldenor.lpublic.data.entry.data.person.DateInfo
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ScreenJavaUtils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.calendar.CalendarUtils
import cn.seldenor.order.ui.OrderBaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList
import java.util.Calendar

class CalendarRecycleView : OrderBaseActivity<InterCityCalendarViewModel, IntercityCalendarLayoutBinding>(),
        OnItemClickListener {

    /**
     * Set from the position passed to selectDate and used as the scroll target afterwards.
     */
    private var selectedPosition = 0

    private var selectedDate: DateInfo? = null

    /**
     * A LinkedHashMap keeps the months in insertion order, so the headers come out in the order
     * CalendarUtils produced them.
     */
    private var dateInfoMap = java.util.LinkedHashMap<Long, ArrayList<DateInfo>>()

    private lateinit var mAdapter: SectionAdapter
    /**
     * This one list is filled by loadDateSections, given to the adapter as its data, and changed
     * in place by initAdapter and selectDate.
     */
    val sections = mutableListOf<DateSection>()

    /**
     * A row is either a month header or a single date, and only date rows set dateInfoData.
     */
    inner class DateSection : SectionEntity {

        override val isHeader: Boolean
        var header: String
        lateinit var dateInfoData: DateInfo

        constructor(isHeader: Boolean, header: String) {
            this.isHeader = isHeader
            this.header = header
        }

        // Date rows get an empty header string; onItemClick relies on this when it tells rows
        // apart.
        constructor(dateInfo: DateInfo) : this(false, "") {
            dateInfoData = dateInfo
        }

        // Header rows carry no date
        fun hasDateInfo(): Boolean = ::dateInfoData.isInitialized

    }

    inner class SectionAdapter(context: Context, data: MutableList<DateSection>?) : BaseSectionQuickAdapter<DateSection,
            BaseViewHolder>(R.layout.intercity_calendar_title, R.layout.intercity_sel_date_item, data) {
        /**
         * Cells are square and one seventh of the screen wide, for example 1080 / 7 = 154 px after
         * integer division.
         */
        private val itemSize = ScreenJavaUtils.getScreenWidth(context) / 7

        override fun convert(helper: BaseViewHolder, item: DateSection) {
            val cs_item_bg = helper.getView<ConstraintLayout>(R.id.cs_item_bg)
            val m_tv_dialog_sel_date = helper.getView<TextView>(R.id.m_tv_dialog_sel_date)
            val tvNl = helper.getView<TextView>(R.id.tv_nl)

            // Only month and day are compared, so the same MM-dd in a later year would also show
            // the "today" label.
            if (CalendarUtils.getCurrentDate("MM-dd") == CalendarUtils.getDateByMillisecond(item.dateInfoData.timestamp, "MM-dd")) {
                m_tv_dialog_sel_date.text = getString(R.string.intercity_today)
            } else {
                m_tv_dialog_sel_date
                        .text = item.dateInfoData.day
            }
            tvNl.text = item.dateInfoData.lulday

            // A disabled cell ignores taps, so dates with canSelect false never reach onItemClick.
            helper.itemView.isEnabled = item.dateInfoData.canSelect

            if (item.dateInfoData.isSelected) {
                cs_item_bg.setBackgroundResource(R.drawable.intercity_bg_radis_app)
            } else {
                cs_item_bg.setBackgroundResource(R.color.intercity_transparent_background)
            }

            if (item.dateInfoData.canSelect) {
                if (item.dateInfoData.isSelected) {
                    m_tv_dialog_sel_date.setTextColor(resources.getColor(R.color.intercity_white))
                    tvNl.setTextColor(resources.getColor(R.color.intercity_white))
                } else {
                    // Unselected enabled dates whose week value is 1 or 7 use the app color
                    // instead of the normal text color.
                    if (item.dateInfoData.week == 1 || item.dateInfoData.week == 7) {
                        m_tv_dialog_sel_date.setTextColor(resources.getColor(cn.seldenor.lpublic.R.color.public_app_color))
                        tvNl.setTextColor(resources.getColor(cn.seldenor.lpublic.R.color.public_app_color))
                    } else {
                        m_tv_dialog_sel_date.setTextColor(context.resources.getColor(R.color.intercity_text_show_color))
                        tvNl.setTextColor(context.resources.getColor(R.color.intercity_text_show_color))
                    }
                }
            } else {
                m_tv_dialog_sel_date.setTextColor(resources.getColor(R.color.intercity_calendar_no_select_text_color))
                tvNl.setTextColor(resources.getColor(R.color.intercity_calendar_no_select_text_color))
            }
            val layoutParams = helper.itemView.layoutParams
            layoutParams.height = itemSize
            layoutParams.width = itemSize
        }

        override fun convertHeader(helper: BaseViewHolder, item: DateSection) {
            helper.setText(R.id.m_tv_dialog_sel_date_title, item.header)
        }
    }

    fun initAdapter(){
        val date = intent.getStringExtra("date")

        // Any earlier flag is cleared here; only a row whose date equals the extra stays selected,
        // and if the extra is missing no row is.
        for (i in sections) {
            if (i.isHeader || !i.hasDateInfo()) continue
            i.dateInfoData.isSelected = i.dateInfoData.date == date
            if (Logutils.isDebug()) {
                Log.e("GLOBL_LOG_PREFIX-->" + StringUtils::class.simpleName, i.dateInfoData.date.toString())
            }
        }

        // This has to run after loadDateSections so the adapter gets a filled list.
        mAdapter = SectionAdapter(this, sections)
        mBinding.calendarList.layoutManager = GridLayoutManager(this, 7)
        mBinding.calendarList.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
    }

    override fun getLayout(): Int {
        return R.layout.intercity_calendar_layout
    }

    override fun initialize() {
        // Scoped to this activity, so onItemClick writes pageStatus to the instance owned here.
        model = ViewModelProvider(this).get(InterCityBusMainViewModel::class.java)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // A stored non-numeric value gives null and then 0 days; when nothing is stored, 15 is
        // passed as the fallback.
        val bookingDay = SharePreferenceUtils.getValue(this, "bookingDay", 15).toString().toIntOrNull()
            ?: 0
            loadDateSections(bookingDay)
    }

    override fun release() {
        // The adapter is created here, and the selection is applied to whatever sections hold at
        // that moment.
        initAdapter()
    }

    override fun onBeforeCreate() {
        super.onBeforeCreate()
        StateBarUtils.setStatusBarColor(window, ContextCompat.getColor(this,cn.seldenor.lpublic.R.color.public_gray_d1f8f))
        StateBarUtils.clearDarkIcon(getWindow());
    }

    fun selectDate(dateInfo: DateInfo, position: Int) {
        sections.forEach {
            if (it.isHeader || !it.hasDateInfo())
                return@forEach
            // The timestamp decides the match, so at most the one tapped date stays selected.
            it.dateInfoData.isSelected = dateInfo.timestamp == it.dateInfoData.timestamp

            if (it.dateInfoData.isSelected)
                // This stores the position that was passed in, not an index found by the loop.
                selectedPosition = position
        }
        // A full refresh is needed because the old selected cell must also lose its highlight.
        mAdapter.notifyDataSetChanged()
        mBinding.calendarList.smoothScrollToPosition(selectedPosition)
    }
    fun loadDateSections(earlyDay: Int){
        viewModel.date.set(getString(R.string.intercity_current_pre_sale_period_is) + earlyDay + getString(cn.seldenor.lpublic.R.string.public_days))

        // Each key is a month timestamp in milliseconds, and it is formatted into the header text
        // below.
        dateInfoMap = CalendarUtils.getDateInfoMap(Calendar.getInstance(), 2, earlyDay)
        dateInfoMap.keys.forEach {
            val value = CalendarUtils.getDateByMillisecond(it, "yyyy年MM月")
            val header = DateSection(true, value)
            sections.add(header)

            dateInfoMap[it]?.forEach {
                sections.add(DateSection(it))

                // When several dates arrive already selected, the last one in month order wins.
                if (it.isSelected) {
                    selectedDate = it
                }
            }
        }
    }
    override fun getViewModelClass(): Class<InterCityCalendarViewModel> =
        InterCityCalendarViewModel::class.java

    lateinit var model: InterCityBusMainViewModel

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = mAdapter.data[position]

        // Date rows have an empty header, so only month headers return early here.
        if (data.header.isNotEmpty() && !data.hasDateInfo()) {
            return
        }

        selectDate(data.dateInfoData, position)
        selectedDate = data.dateInfoData
        model.pageStatus.set(position)

        val intent = Intent()
        // The result carries only MM-dd, so the year is dropped before the caller sees it.
        intent.putExtra("Date", CalendarUtils.getDateByMillisecond(data.dateInfoData.timestamp, "MM-dd"))
        setResult(24582, intent)
        finish()

    }

}

/*
 * Bottom-anchored dialog fragment that lists car levels from SelectLevelViewModel in a
 * BindingRecycleView and lets the user toggle several of them. release() passes the constructor's
 * level and selectCerLecel to the view model and asks it to load the levels. initialize() routes
 * the adapter's item clicks to onItemClick, which flips each bean's selected flag and background.
 * When handleOperation receives 4096, it gathers the selected beans into a JSON id list and a
 * comma-joined name string and hands both to the callback.
 */
package cn.seldenor.driver.dialog

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import androidx.fragment.app.FragmentManager

import cn.seldenor.driver.R
import cn.seldenor.driver.databinding.DialogSelectlevelBinding
import cn.seldenor.driver.fragment.MainBaseFragment
import cn.seldenor.driver.viewmodel.dialog.SelectLevelViewModel
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.BindingRecycleView
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter

import com.google.gson.Gson

/**
 * callback may be null. In that case, confirming with a selection only logs.
 */
class SelectLevelDialog(val selectCerLecel : Int,val level : String
, val callback: CallBack?): MainBaseFragment<SelectLevelViewModel, DialogSelectlevelBinding>(),
        BindingRecycleViewAdapter.SBItemClickBack {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Exposes the view model to the layout's data-binding expressions.
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<SelectLevelViewModel> = SelectLevelViewModel::class.java

    fun showIn(manager: FragmentManager){
        // Uses the class's KClass string as the fragment tag.
        super.show(manager, this::class.toString())
    }

    override fun getLayout(): Int {
        return R.layout.dialog_selectlevel
    }

    override fun initialize() {
        // Clicks are wired only if the adapter is a BindingRecycleViewAdapter. Any other adapter
        // leaves items unclickable.
        requireView().rootView.findViewById<BindingRecycleView>(R.id.brv_leverl).adapter.apply {
            if (this is BindingRecycleViewAdapter){
                this.itemClickBack = this@SelectLevelDialog
            }
        }
    }

    /**
     * item点击事件
     */
    override fun onItemClick(iBean: IBean) {
        if (iBean !is SelectLevelViewModel.CarLevelBean) return
        iBean.let {
                // Each tap flips only this bean, so any number of levels can be selected at once.
                if(it.isSelect.get()){
                    it.isSelect.set(false)
                    it.background.set(cn.seldenor.order.R.drawable.order_btn_rectangle_gray_5)
                }else{
                    it.isSelect.set(true)
                    it.background.set(cn.seldenor.lpublic.R.drawable.order_radius_bgede_d5)
                }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // Full screen width in pixels, so the sheet spans the display.
                val w = resources.displayMetrics.widthPixels
                setBackgroundDrawableResource(android.R.color.white)
                val params = attributes
                //宽度设定 ，如果设置全屏就是 WindowManager.LayoutParams.MATCH_PARENT
                params.width = w
                params.gravity = Gravity.BOTTOM
                params.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
                // Reassigning the attributes is what applies the changed width, gravity and
                // animation to the window.
                attributes = params
            }
        }
    }

    override fun release() {
        viewModel.levelText = level
        viewModel.maxLevel = selectCerLecel
        viewModel.loadLevels()
    }

    interface CallBack {
        fun onSelected(levels: String,levelName : String)
    }

    /**
     *  view的点击事件都通过这个回调到V层
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            //确定点击
            4096 -> {
                var selectLevelName = java.lang.StringBuilder()
                var selectLevel = arrayListOf<String>()
                viewModel.items.apply {
                    // Every item is cast to CarLevelBean, and each selected bean must have a
                    // non-null levelId because of the !!.
                    for (index in 0 until size){
                        (this[index] as SelectLevelViewModel.CarLevelBean).apply {
                                if (isSelect.get()){
                                    selectLevel.add(this.levelId.get()!!.toString())
                                    // The comma goes in only between names. Selecting names "A"
                                    // and "B" with ids 1 and 2 gives "A,B" and ["1","2"].
                                    if (selectLevelName.isNotEmpty()){
                                        selectLevelName.append(",")
                                    }
                                    selectLevelName.append(this.levelName.get())
                                }
                        }
                    }
                }
                val message = "-------fergfrgerg----"+Gson().toJson(selectLevel)+"-------"+selectLevelName
                if (Logutils.isLogEnabled()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + SelectLevelDialog::class.simpleName, message)
                }
                // With nothing selected, a toast is shown and the callback is not invoked.
                if (selectLevelName.isEmpty()){
                    ToastSingleUtil.showToast(requireContext(),getString(R.string.model_setting_carlevel_tost))
                    return
                }
                // Ids are sent as a Gson JSON array string and names as one comma-joined string,
                // in list order.
                callback?.onSelected(Gson().toJson(selectLevel),selectLevelName.toString())
            }
        }
    }
}

/*
 * Lets the driver choose between order modes stored in viewModel.orderType (0 free, 1 grab, 2 free
 * with carpool), pick a car level, set a grab location on a map, and save. handleOperation
 * receives integer operation codes and either changes the view model or redraws the switch images
 * and groups to match it. The view model holds the shared state: orderType, orderMode3,
 * useCarLevel, the address and its coordinates. A location comes back through onActivityResult
 * after openRouterService opens the map with request code 1.
 */
package cn.seldenor.driver

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.seldenor.driver.databinding.ActivityModeSettingBinding
import cn.seldenor.driver.dialog.SelectLevelDialog
import cn.seldenor.driver.viewmodel.ModelSettingViewModel
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.appjoint2.core.AppJoint2
import com.google.gson.Gson

class ModelSettingActivity : MainBaseActivity<ModelSettingViewModel, ActivityModeSettingBinding>() {

    override fun getViewModelClass(): Class<ModelSettingViewModel> = ModelSettingViewModel::class.java

    // 选择级别 dialog
    private var levelDialog: SelectLevelDialog? = null

    /**
     * Calls the base handler first, then maps each known code to an action. Codes not listed here
     * do nothing in this class.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // 返回
            4100 -> finish()
            // 跳转到抢单位置设定
            8201 -> {
                openRouterService()
            }
            // 选择级别
            8208 -> {
                showLevelDialog()
            }
            // 抢单模式
            4096 -> {
                // Grab can only be turned on from orderType 0 or 2. Pressing it while grab is
                // already on shows the toast instead, so turning it off cannot leave no mode
                // selected.
                if (viewModel.orderType == 0 || viewModel.orderType == 2) {
                    binding.sendOrdersCheckImage.setImageResource(cn.seldenor.lpublic.R.mipmap.icon_switch)
                    binding.globOrdersCheckImage.setImageResource(cn.seldenor.lpublic.R.mipmap.icon_switch_off)
                    binding.groupCarpoolType.visibility = View.GONE
                    binding.groupSendOrders.visibility = View.VISIBLE
                    // orderMode3 == 4 hides the level picker, the same rule that
                    // refreshModeSwitches applies.
                    if (viewModel.orderMode3 == 4) {
                        binding.groupLevel.visibility = View.GONE
                    } else {
                        binding.groupLevel.visibility = View.VISIBLE
                    }
                    // Location editing is enabled only if an address has already been chosen.
                    if (viewModel.addressText.get().isNullOrEmpty()) {
                        viewModel.locationEnabled.set(false)
                    } else {
                        viewModel.locationEnabled.set(true)
                    }
                    viewModel.orderType = 1
                } else {
                    val message = getString(R.string.mode_setting_a_mode_must_be_set)
                    ToastSingleUtil.showToast(this, message)
                }
            }
            // 拼车模式
            4101 -> {
                // orderType 0 becomes 2 with the carpool switch on. Any other value becomes 0 with
                // the switch off.
                if (viewModel.orderType == 0) {
                    binding.carpoolTypeCheckImage.setImageResource(cn.seldenor.lpublic.R.mipmap.icon_switch)
                    viewModel.orderType = 2
                } else {
                    binding.carpoolTypeCheckImage.setImageResource(cn.seldenor.lpublic.R.mipmap.icon_switch_off)
                    viewModel.orderType = 0
                }
            }
            // 自由模式
            4097 -> {
                // Free mode can only be entered from grab (1). It also resets carpool to off, so
                // leaving grab always lands on orderType 0.
                if (viewModel.orderType == 1) {
                    binding.globOrdersCheckImage.setImageResource(cn.seldenor.lpublic.R.mipmap.icon_switch)
                    binding.sendOrdersCheckImage.setImageResource(cn.seldenor.lpublic.R.mipmap.icon_switch_off)
                    binding.groupSendOrders.visibility = View.GONE
                    binding.groupLevel.visibility = View.GONE
                    viewModel.locationEnabled.set(false)
                    binding.groupCarpoolType.visibility = View.VISIBLE
                    binding.carpoolTypeCheckImage.setImageResource(cn.seldenor.lpublic.R.mipmap.icon_switch_off)
                    viewModel.orderType = 0
                } else {
                    val message = getString(R.string.mode_setting_a_mode_must_be_set)
                    ToastSingleUtil.showToast(this, message)
                }
            }
            // 提交机场/火车站订单选项
            4099 -> {
                // Station choices are encoded as 1 for airport and 0 for railway station. With
                // both boxes checked the JSON is "[1,0]"; with none it is "[]".
                val list = mutableListOf<Int>()
                if (binding.airportOrderCheckBox.isChecked) list.add(1)
                if (binding.railwayStationOrderCheckBox.isChecked) list.add(0)
                viewModel.commitAsync(viewModel.orderMode3, viewModel.orderType, 3, 0, 0, viewModel.useCarLevel, Gson().toJson(list))
            }
            // 保存
            8193 -> {
                // The grab location is sent only in grab mode, with a non-empty address and
                // isEnabled true (set when the map returned a title). Every other case just closes
                // the screen.
                if (viewModel.orderType == 1) {
                    if (viewModel.addressText.get().isNullOrEmpty()) {
                        finish()
                    } else {
                        if (viewModel.isEnabled) {
                            viewModel.addGrabLocation(viewModel.addressText.get() ?: "", viewModel.longitude, viewModel.latitude)
                        } else {
                            finish()
                        }
                    }
                } else {
                    finish()
                }
            }
            // 刷新抢单和自由开关显示
            8200 -> {
                refreshModeSwitches()
            }
        }
    }

    override fun getLayout(): Int = R.layout.activity_mode_setting

    override fun initialize() {

    }

    /**
     * Sets the status bar colour and switches the bar to light icons before the layout is created.
     */
    override fun onBeforeCreate() {
        // 替换沉浸式状态栏
        StateBarUtils.setStatusBarColor(window, ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f)) // 状态栏颜色
        StateBarUtils.clearDarkIcon(window)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Gives the layout's binding expressions access to the view model.
        binding.modelSettingViewModel = viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only request code 1 (from openRouterService) with result code 1001. A missing
        // coordinate becomes 0.0 and a missing title becomes "".
        if (requestCode == 1 && resultCode == 1001 && data != null) {
            viewModel.longitude = data.getDoubleExtra("RESULT_LON", 0.0)
            viewModel.latitude = data.getDoubleExtra("RESULT_LAT", 0.0)
            viewModel.addressText.set(data.getStringExtra("RESULT_TITLE") ?: "")
            // isEnabled is true only when the map returned a non-empty title; the save branch
            // checks it before calling addGrabLocation.
            viewModel.isEnabled = !viewModel.addressText.get().isNullOrEmpty()
        }
    }

    override fun release() {
        viewModel.requestOrderMode()
    }

    // 刷新抢单和自由开关显示
    fun refreshModeSwitches() {
        // Both 0 and 2 show the free switch on, and the carpool switch reflects whether the value
        // is 2. A value outside 0, 1 and 2 leaves the images untouched but still fetches the grab
        // location below.
        if (viewModel.orderType == 0 || viewModel.orderType == 2) { // 自由
            binding.globOrdersCheckImage.setImageResource(cn.seldenor.lpublic.R.mipmap.icon_switch)
            binding.sendOrdersCheckImage.setImageResource(cn.seldenor.lpublic.R.mipmap.icon_switch_off)
            binding.groupSendOrders.visibility = View.GONE
            binding.groupLevel.visibility = View.GONE
            if (viewModel.orderType == 2) {
                binding.carpoolTypeCheckImage.setImageResource(cn.seldenor.lpublic.R.mipmap.icon_switch)
            } else {
                binding.carpoolTypeCheckImage.setImageResource(cn.seldenor.lpublic.R.mipmap.icon_switch_off)
            }
        } else if (viewModel.orderType == 1) { //抢单
            binding.globOrdersCheckImage.setImageResource(cn.seldenor.lpublic.R.mipmap.icon_switch_off)
            binding.sendOrdersCheckImage.setImageResource(cn.seldenor.lpublic.R.mipmap.icon_switch)
            binding.groupSendOrders.visibility = View.VISIBLE
            if (viewModel.orderMode3 == 4) {
                binding.groupLevel.visibility = View.GONE
            } else {
                binding.groupLevel.visibility = View.VISIBLE
            }
        }
        // Runs after every refresh, whatever the mode.
        viewModel.getGrabOrderLocation()
    }

    // 打开定位位置设定页面 百度地图
    fun openRouterService() {
        // If AppJoint2 cannot resolve the map service, this throws and the activity crashes
        // instead of doing nothing.
        val service = AppJoint2.service(BaiduRouterService::class.java)
            ?: throw RuntimeException("Service " + BaiduRouterService::class.java.name + " cannot resolved!!!")
        // Request code 1 is the one onActivityResult checks for.
        service.openMap(this, 1)
    }

    private fun showLevelDialog() {
        // The dialog is built lazily from the current level text. The callback dismisses it and
        // clears the field, so the next open builds a new dialog with the updated selection.
        if (levelDialog == null) {
            levelDialog = SelectLevelDialog(viewModel.carLevel, viewModel.carLevelText.get() ?: "", object : SelectLevelDialog.CallBack {
                override fun onSelected(list: String, builder: String) {
                    levelDialog?.dismiss()
                    levelDialog = null
                    viewModel.carLevelText.set(builder)
                    viewModel.useCarLevel = list
                }
            })
        }
        // If the dialog is already attached, this call dismisses it instead of showing it again.
        if (levelDialog?.isAdded == true)
            levelDialog?.dismiss()
        else
            levelDialog?.apply {
                showIn(supportFragmentManager)
            }
    }
}

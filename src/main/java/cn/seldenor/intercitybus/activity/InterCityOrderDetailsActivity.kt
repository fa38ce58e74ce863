/*
 * Shows one shift with its passenger orders, an optional map of the stops, and the way into
 * navigation. initialize copies the launching intent's extras into the view model and adds the map
 * fragment only when a location came with them. release then hooks up item clicks and loads the
 * shift detail and its order list. Operation codes reaching handleOperation refresh the list, fold
 * the app bar, start navigation, call a passenger or confirm payment, change the charter price,
 * report the driver's location, draw waypoints, or open the more menu's screens. The navigation
 * screen is started for a result, and its return refreshes the orders and passes RESULT_OK on.
 */
package cn.seldenor.intercitybus.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.ObservableArrayList
import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.databinding.IntercityOrderDetailBinding
import cn.seldenor.intercitybus.dialog.InterCityDriverPayDialog
import cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel
import cn.seldenor.lbaidu.fragment.InterCityBaiduMapFragment
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.other.PopupWindow
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.order.ui.OrderBaseActivity

/**
 * 班次详情：班次的乘客订单（接、送、改包车价、确认支付），地图显示接送点，进入导航
 */
class InterCityOrderDetailsActivity :
    OrderBaseActivity<InterCityOrderDetailsViewModel, IntercityOrderDetailBinding>(),
    BindingRecycleViewAdapter.SBItemClickBack {

    /** 剩余座位 */
    private var remainNum = 0

    /** 班次地图，有定位时才加入 */
    private var mapFragment: InterCityBaiduMapFragment? = null

    /** 右上角更多：占座、司机报单 */
    private var moreWindow: PopupWindow? = null

    override fun getLayout(): Int = R.layout.intercity_order_detail

    override fun getViewModelClass(): Class<InterCityOrderDetailsViewModel> = InterCityOrderDetailsViewModel::class.java

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun initialize() {
        // The extras are the ones InterCityRouterServiceImpl.openInterCityOrder writes.
        viewModel.scheduleId = intent.getIntExtra("orderId", 0)
        // May be null. In that case no map fragment is added, and every later mapFragment call is
        // skipped.
        viewModel.currentLocation = intent.getParcelableExtra("location")
        remainNum = intent.getIntExtra("remainNum", 0)
        viewModel.originCity = intent.getStringExtra("mStartCity")
        viewModel.destCity = intent.getStringExtra("mEndCity")
        // A missing area name becomes an empty string, so a start of "A" with no end reads "A — ".
        viewModel.firstText.set("${intent.getStringExtra("mStartAreaName") ?: ""} — ${intent.getStringExtra("mEndAreaName") ?: ""}")
        viewModel.typeState.set(1)
        viewModel.progressState.set(R.mipmap.intercity_more)
        viewModel.currentLocation?.let { location ->
            val fragment = InterCityBaiduMapFragment()
            fragment.arguments = Bundle().apply { putParcelable("startLocation", location) }
            // commitAllowingStateLoss does not throw when the activity state was already saved,
            // but the fragment change may then be lost.
            supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment).commitAllowingStateLoss()
            mapFragment = fragment
        }
    }

    override fun release() {
        (binding.orderListView.adapter as? BindingRecycleViewAdapter)?.itemClickBack = this
        viewModel.getBusListDetail()
        viewModel.getOrderList(viewModel.scheduleId)
    }

    override fun onItemClick(iBean: IBean) {
    }

    /** The top bar's right image (event 261) opens the more menu. */
    override fun onRetryLogin() {
        // A fresh menu with exactly two entries, seat and declaration, is built on each call.
        // moreWindow keeps the latest one so the two menu codes can dismiss it.
        val items = ObservableArrayList<IBean>()
        items.add(viewModel.MoreItem(viewModel.seatType))
        items.add(viewModel.MoreItem(viewModel.declarationType))
        val more = PopupWindow(viewModel.PopWindowMore(items), this)
        more.withAnchor(binding.publicLayoutTop.rightMoreIcon)
        more.withGravity(Gravity.BOTTOM)
        // 150 dp is converted to pixels for this screen's density.
        more.withWidth(StringUtils.dp2px(this, 150))
        more.withHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        moreWindow = more
        more.show()
    }

    override suspend fun handleOperation(operater: Int) {
        // The base handling runs first; codes not listed below stop there.
        super.handleOperation(operater)
        when (operater) {
            // 行程中的乘客送达、上车等操作成功，或支付确认后，刷新订单
            24583, 24599, 4115, 4116 -> viewModel.getOrderList(viewModel.scheduleId)
            // 收起/展开列表，显示地图
            24577 -> {
                // isExpanded is kept in step with the app bar in both directions.
                viewModel.isExpanded = false
                binding.appBarLayout.setExpanded(false)
            }
            24578 -> {
                viewModel.isExpanded = true
                binding.appBarLayout.setExpanded(true)
            }
            // 行程中的订单：进入导航
            24579 -> {
                val intent = Intent(this, InterCityNavOrderDetailedNewActivity::class.java)
                // A null currentOrderId is sent as 0, and the location is added only when one is
                // known.
                intent.putExtra("orderId", viewModel.currentOrderId ?: 0)
                intent.putExtra("shiftId", viewModel.scheduleId)
                viewModel.getLatestLocation()?.let { intent.putExtra("location", it) }
                // The request code equals this operation code, and onActivityResult matches on it.
                startActivityForResult(intent, 24579)
            }
            24598 -> ToastSingleUtil.showToast(this, getString(R.string.intercity_begin_your_journey_first))
            // 联系乘客
            24584 -> viewModel.passengerPhone?.takeIf { it.isNotEmpty() }?.let { showCallDialogWithExtension(it) }
            // 确认乘客已支付
            8225 -> InterCityDriverPayDialog(object : InterCityDriverPayDialog.CallBack {
                override fun onConfirm() {
                    // Only confirm reaches the view model; cancel does nothing here.
                    viewModel.initDrivePay(4)
                }

                override fun onCancel() {
                }
            }).show(1, viewModel.passengerPhone ?: "", supportFragmentManager)
            // 修改包车价
            8226 -> showChangePriceDialog()
            // 定时上报司机位置给乘客
            24611 -> viewModel.getLatestLocation()?.let { viewModel.startStroke(it) }
            // 接乘客阶段画上车点，送乘客阶段画下车点
            24595 -> mapFragment?.drawWaypointRoute(viewModel.outPoints)
            // Both waypoint draws are skipped when no map fragment was added.
            24594 -> mapFragment?.drawWaypointRoute(viewModel.offPoints)
            // 占座
            12293 -> {
                // The menu is dismissed before leaving, since it may still be showing. The seat
                // screen gets the shift id under "orderId".
                moreWindow?.dismiss()
                val intent = Intent(this, InterCityAddAccountedSeatActivity::class.java)
                intent.putExtra("orderId", viewModel.scheduleId)
                startActivity(intent)
            }
            // 司机报单
            12336 -> {
                moreWindow?.dismiss()
                val intent = Intent(this, InterCityTaxationFormActivity::class.java)
                intent.putExtra("shiftId", viewModel.scheduleId)
                // remainNum is the value read in initialize; nothing here updates it afterwards.
                intent.putExtra("TicketsLeft", remainNum)
                // The route as this screen received it.
                intent.putExtra("StartAreaName", this.intent.getStringExtra("mStartAreaName"))
                intent.putExtra("StartAreaAdcode", this.intent.getStringExtra("mStartAreaAdcode"))
                intent.putExtra("EndAreaName", this.intent.getStringExtra("mEndAreaName"))
                intent.putExtra("EndAreaAdcode", this.intent.getStringExtra("mEndAreaAdcode"))
                intent.putExtra("mStartCity", viewModel.originCity)
                intent.putExtra("EndCity", viewModel.destCity)
                // extraData is sent in its string form, and the key is left out when it is null.
                viewModel.extraData?.let { intent.putExtra("soldSeatsList", it.toString()) }
                startActivity(intent)
            }
        }
    }

    private fun showChangePriceDialog() {
        // The keypad allows a decimal point. The text is passed unparsed, so "120.5" is sent as
        // typed, and an empty field sends nothing.
        val input = EditText(this)
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        AlertDialog.Builder(this)
            .setTitle(cn.seldenor.order.R.string.order_please_enter_the_total_ticket_price)
            .setView(input)
            .setPositiveButton(cn.seldenor.lpublic.R.string.public_sure) { _, _ ->
                val price = input.text.toString()
                if (price.isNotEmpty()) viewModel.setCharterChangePrice(price)
            }
            .setNegativeButton(cn.seldenor.lpublic.R.string.public_cancel, null)
            .create().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 24579) {
            // The list is reloaded on any return from navigation, even a cancelled one. RESULT_OK
            // is only passed on; this screen stays open.
            viewModel.getOrderList(viewModel.scheduleId)
            if (resultCode == Activity.RESULT_OK) setResult(Activity.RESULT_OK)
        }
    }
}

/*
 * Runs the in-trip navigation screen, where sliding the seek bar to its end is how the driver
 * moves the trip on. initialize gives the view model the map fragment and the order id, and
 * release reuses that id: it loads the shift's orders and waits for a location before setting up.
 * A slide asks the view model to report arrival at the pickup, boarding, or the end of the trip,
 * according to navStatus. The outcome comes back as operation codes to handleOperation, which
 * resets the slider, draws routes, offers a call, toggles the address group or closes the screen.
 * Navigation callbacks start guidance on the first remaining-distance report and feed every report
 * to either the track or the mileage manager.
 */
package cn.seldenor.intercitybus.activity

import android.app.Activity
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.databinding.IntercityActivityNvOrderDetailedNewBinding
import cn.seldenor.intercitybus.viewmode.InterCityNavOrderDetailViewModel
import cn.seldenor.lpublic.inter.IMap
import cn.seldenor.lpublic.inter.INvigationCallBack
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.order.ui.OrderBaseActivity

/**
 * 城际行程导航：依次到达上车点、乘客上车、到达目的地，滑动按钮推进行程，轨迹与里程由 view model 记录
 */
class InterCityNavOrderDetailedNewActivity :
    OrderBaseActivity<InterCityNavOrderDetailViewModel, IntercityActivityNvOrderDetailedNewBinding>(), INvigationCallBack {

    override fun getLayout(): Int = R.layout.intercity_activity_nv_order_detailed_new

    override fun getViewModelClass(): Class<InterCityNavOrderDetailViewModel> = InterCityNavOrderDetailViewModel::class.java

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    /**
     * If the map fragment is missing or isn't an IMap, the safe cast yields null and viewModel.map
     * keeps its old value; a missing orderId extra gives 0.
     */
    override fun initialize() {
        (supportFragmentManager.findFragmentById(R.id.map) as? IMap)?.let { viewModel.map = it }
        viewModel.orderId = intent.getIntExtra("orderId", 0)
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // A slide counts only when it starts in the first half, so a tap near the end does
            // nothing.
            var allowSlide = false
            // Whether a progress value has been seen since started was last cleared; until then,
            // the next value decides allowSlide.
            var started = false

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only the first value after started was cleared sets allowSlide: a first value of
                // 30 allows the slide, and one of 80 blocks it. fromUser is not checked, so a
                // value set in code also counts.
                if (!started) {
                    allowSlide = progress <= 50
                    started = true
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val bar = seekBar ?: return
                // The bar must end within 20 of its max: with a max of 100, letting go at 80
                // counts and at 79 does not.
                val slid = allowSlide && bar.progress >= bar.max - 20
                // Both flags are cleared before any return below, so the next progress value
                // decides allowSlide again.
                started = false
                allowSlide = false
                if (!slid) {
                    // A short slide, or one that started past the middle, snaps back to 0 and
                    // sends no request.
                    bar.progress = 0
                    return
                }
                // Network is checked before location permission. Each failure shows its own dialog
                // and snaps the slider back, so no request goes out unless both checks pass.
                if (!StringUtils.isNetworkConnected(this@InterCityNavOrderDetailedNewActivity)) {
                    showUserAgreementDialog()
                    bar.progress = 0
                    return
                }
                if (!hasLocationPermission()) {
                    showLocationTipDialog()
                    bar.progress = 0
                    return
                }
                // navStatus 0: on the way to the pickup; 1: at the pickup; 2: passengers on board.
                when (viewModel.navStatus.get()) {
                    // No branch moves the slider; it stays at the end until handleOperation
                    // receives one of its reset codes. Any navStatus other than 0 or 1 finishes
                    // the trip.
                    0 -> viewModel.requestArriveAtPickup()
                    1 -> viewModel.requestBoarding()
                    else -> viewModel.finishTrip()
                }
            }
        })
    }

    override fun release() {
        // A missing shiftId extra loads the list for shift 0; the location wait then uses the
        // orderId stored by initialize.
        viewModel.loadOrderList(intent.getIntExtra("shiftId", 0))
        viewModel.waitForLocationThenInit(viewModel.orderId)
    }

    override suspend fun handleOperation(operater: Int) {
        // The base handling runs first for every code; codes not listed below do nothing more
        // here.
        super.handleOperation(operater)
        when (operater) {
            // 操作完成或未能执行：滑块复位
            20480, 20481, 20482, 8192 -> binding.seekbar.progress = 0
            // 接乘客导航到上车点，送乘客导航到目的地
            6553 -> navigateTo(viewModel.startLocation)
            // Both route codes go through navigateTo, so no route is drawn until a current
            // location is known.
            8195 -> navigateTo(viewModel.endLocation)
            // 联系乘客
            4097 -> viewModel.contactPhone?.takeIf { it.isNotEmpty() }?.let { showCallDialogWithExtension(it) }
            // 展开/收起地址
            4103 -> binding.addressGroup.visibility =
                if (binding.addressGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // 乘客均已送达，或点提交返回班次
            8194, 4101 -> {
                // The order details screen starts this one for a result; on return it refreshes
                // its orders and passes RESULT_OK on to its own caller.
                setResult(Activity.RESULT_OK)
                finish()
            }
            // 订单状态不对
            16384 -> finish()
        }
    }

    private fun navigateTo(target: Location?) {
        // With no current location, no target or no map, nothing is drawn.
        val here = viewModel.currentLocation ?: return
        if (target != null) viewModel.map?.drawRoute(1, here, target)
    }

    override fun onRemainInfo(remainDistance: Int, remainTime: Int) {
        // The first report means guidance runs: the trace (or the local mileage) starts, and the
        // slider's steps are no longer held back.
        if (!viewModel.navigationReady) {
            // The flag is set before startNavigation, so later reports never start guidance again.
            viewModel.navigationReady = true
            viewModel.startNavigation(viewModel.orderId)
        }
        // The "hawkEye" preference reads as 1 when unset, so the track gets the figures by
        // default. Any other stored value sends them to the mileage manager, and nothing is sent
        // if that manager is null.
        if (SharePreferenceUtils.getValue(this, "hawkEye", 1) == 1) {
            viewModel.updateTrackRemain(remainDistance, remainTime)
        } else {
            viewModel.mileageManager?.setDistanceAndDuration(remainDistance, remainTime)
        }
        // The remaining text is updated whichever branch took the figures.
        viewModel.updateRemainText(remainDistance, remainTime)
    }

    /**
     * The distance is passed as plain digits, for example 350 becomes "350", with no unit added.
     */
    override fun onTurnInfo(distance: Int, roadName: String, turnIcon: Bitmap) =
        viewModel.showGuide(distance.toString(), roadName, turnIcon)

    // Arrival is confirmed by the driver's slide, and the position comes from the location flow.
    override fun onArrive() {}

    override fun onLocationChanged(lat: Double, lon: Double, speed: Float, direction: Float) {}
}

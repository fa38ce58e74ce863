/*
 * Shows the user's running orders in a Compose list and handles cancelling an order, calling a
 * phone number and announcing a refresh. On construction the Model starts a lifecycleScope
 * coroutine that hands its state flow to the repository, and onCreate composes the screen from
 * that flow. Cancelling runs from OrderCancelDialog through cancelOrderLauncher to
 * cancelOrderRequest. Calling runs from a confirmation dialog to callPhone, which asks for
 * CALL_PHONE first. A refusal is saved under "refuseTel" and stops later requests. The companion
 * object lets callers outside the class reach the private broadcast and call-user paths.
 */
package cn.seldenor.mhalou

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.components.Toolbar
import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrder
import cn.seldenor.lpublic.permissionlib.requestPermissionWithRationale
import cn.seldenor.lpublic.util.PhoneUtil
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.dialog.OrderCancelDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import cn.seldenor.lpublic.R as PublicR
import cn.seldenor.order.R as OrderR

open class HalouRunningOrdersActivity : FragmentActivity() {

    /**
     * Read lazily from shared preferences under "phone"; the empty default plus toString gives a
     * non-null String.
     */
    val phone by lazy {
        SharePreferenceUtils
            .getValue(this.application, "phone", "").toString()
    }

    /**
     * Read lazily under "customerPhone"; showCustomerCallDialog passes it to the call dialog,
     * which still opens if the value is empty.
     */
    val customerPhone by lazy {
        SharePreferenceUtils
            .getValue(this.application, "customerPhone", "").toString()
    }

    /**
     * Replaced on each showCancelDialog call; both dialog callbacks dismiss it through this
     * reference.
     */
    var cancelDialog: OrderCancelDialog?=null
    /**
     * Stays 0 until a cancel is confirmed, when it takes the chosen order's id just before the
     * contract is launched.
     */
    var orderId=0
    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * which the Activity Result API requires. A confirmed result cancels using the reason it
     * carries.
     */
    val cancelOrderLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(CancelOrderContract()) { result ->
        if (result != null) {
            // With no extra, the cancel request goes out with an empty reason.
            val orderCancleReason = result.getStringExtra("orderCancleReason") ?: ""
            val isPersonal = result.getIntExtra("isPersonal", 1)
            cancelOrderInvoke(orderCancleReason)
        }
    }
    /**
     * Shared with requestPermissionWithRationale; callPhone makes its own RxPermissions instance
     * only for the grant check.
     */
    private val rxPermissions by lazy { RxPermissions(this) }
    /**
     * Ties the permission request's subscription to ON_DESTROY, so AutoDispose disposes it when
     * the activity is destroyed.
     */
    private val lifecycleScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(
            this,
            Lifecycle.Event.ON_DESTROY
        )
    }

    /**
     * Built during property initialisation, so collecting running orders starts before onCreate
     * runs.
     */
    val model = Model()

    @Preview(showBackground = true)
    @Composable
    fun RunningOrdersScreen(modifier: Modifier = Modifier, model: Model = Model()) {
        // Starts as the flow's empty list and recomposes the list on each new emission.
        val runningOrders by model.runningOrderList.collectAsState()
        Column(modifier =   Modifier, verticalArrangement =Arrangement.Top) {
            // Back goes through the dispatcher, so it behaves like the system back action.
            Toolbar(title = "${stringResource(id = OrderR.string.order_more_operations)}", onBack = { onBackPressedDispatcher.onBackPressed() }) {
            }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // One full-width row per UnderwayOrder, in the order the flow emits them.
                items(runningOrders) { order ->
                    RunningOrderItem(model = model, order = order)
                }
            }
        }
    }

    @Composable
    fun RunningOrderItem(model: Model, order: UnderwayOrder) {

        // White, full-width container; RunningOrderContent receives the activity so it can use the
        // companion actions.
        ConstraintLayout(modifier = Modifier.fillMaxWidth().background(Color.White)) {
            RunningOrderContent(order,this@HalouRunningOrdersActivity)

        }

    }

    /**
     * 订单操作按钮
     */
    @Composable
    fun OrderOperationButton(
        onClick: () -> Unit,
        modifier: Modifier,
        text: String,
        icon: Painter,
    ) {
        // Overrides only the border colour of the default outlined border; the icon comes before
        // the text and has no content description.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            border = ButtonDefaults.outlinedButtonBorder.copy(brush = SolidColor(colorResource(PublicR.color.public_gray_f0f))),
            shape = RoundedCornerShape(6.dp),
        ) {
            Image(painter = icon, contentDescription = null)
            Text(text = text)
        }
    }

    /**
     * 取消订单
     * @param cancelReason String
     */
    private fun cancelOrderInvoke( cancelReason: String) {
        // Runs in lifecycleScope, so a pending request is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            cancelOrderRequest( cancelReason,this@HalouRunningOrdersActivity)
        }
    }


    /**
     * 通知刷新
     */
    private fun sendRefreshBroadcast(underwayOrder: UnderwayOrder) {
        // Receivers registered for "refresh.action" get the order's id; finish follows, so the
        // screen closes once the refresh is sent.
        val intent = Intent("refresh.action")
        intent.putExtra("orderId", underwayOrder.orderId)
        sendBroadcast(intent)
        finish()
    }

    /**
     * 拨打电话
     */
    @SuppressLint("MissingPermission")
    private fun callPhone(number: String) {
        // 检查权限
        if (!RxPermissions(this).isGranted(Manifest.permission.CALL_PHONE)) {
            // 权限未授予，请求权限
            requestCallPermission(number)
        } else {
            // 权限已授予，执行拨打电话操作
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
            // ACTION_CALL dials without dialer confirmation and needs CALL_PHONE. The branch above
            // reaches it only after the grant check, which is why the lint warning is suppressed.
            startActivity(intent)
        }
    }

    /**
     * 请求拨打电话权限
     */
    private fun requestCallPermission(number: String) {
        // Saved as true after a denial. Parsing via toString().toBoolean() treats anything other
        // than "true" as false. Once set, each later call only shows the toast and never asks
        // again, even after a restart.
        val refuseTel = SharePreferenceUtils.getValue(this, "refuseTel", false)
        if (refuseTel.toString().toBoolean()) {
            ToastSingleUtil.show(
                this,
                getString(PublicR.string.public_state_abnormal_condition_remark4)
            )
            return
        }
        // onGranted calls callPhone again, which now passes the grant check and dials. onDenied
        // saves the refusal flag.
        requestPermissionWithRationale(
            activity = this,
            rxPermissions = rxPermissions,

            lifecycleScopeProvider = lifecycleScopeProvider,
            rationaleMessage = getString(OrderR.string.order_call_permit),
            permissions = arrayOf(Manifest.permission.CALL_PHONE),
            onGranted = {
                callPhone(number)
            },
            onDenied = {
                SharePreferenceUtils.putValue(this, "refuseTel", true)
                ToastSingleUtil.show(
                    this,
                    getString(PublicR.string.public_state_abnormal_condition_remark4)
                )

            },
        )
    }

    //显示拨打电话的确认提示框
    fun showCallServiceDialog(phone:String) {

        // Masks only numbers exactly 11 characters long. An 11-digit number goes through
        // maskMiddleDigits, while an 8-digit or empty one is appended as is before " ?".
        var msg = if (phone.isNotEmpty() && phone.length == 11) {
            getString(OrderR.string.order_text_dialog_call_service_phone) +  PhoneUtil.maskMiddleDigits(phone)+" ?"
        } else {
            getString(OrderR.string.order_text_dialog_call_service_phone) + phone +" ?"
        }
        // The positive button calls the unmasked number; the negative button only closes the
        // dialog.
        AlertDialog.Builder(this)
            .setTitle(OrderR.string.order_hint)
            .setMessage(msg)
            .setPositiveButton(PublicR.string.public_sure) { dialog, _ ->
                //添加拨打电话逻辑
                callPhone(phone)
            }
            .setNegativeButton(PublicR.string.public_cancel, null)
            .create()
            .show()
    }
    /**
     * Uses the stored customer number, not the "phone" value.
     */
    fun showCustomerCallDialog() {
        showCallServiceDialog(customerPhone)
    }

    //拨打客户电话
    private fun doCallUser(underwayOrder: UnderwayOrder) {
        // Tied to lifecycleScope like the cancel request.
        lifecycleScope.launch {
            doCallUserRequest(underwayOrder, this@HalouRunningOrdersActivity)
        }
    }

    /**
     * A new dialog is built on each call and replaces any earlier reference.
     */
    fun showCancelDialog(order: UnderwayOrder) {
        cancelDialog = OrderCancelDialog(object : OrderCancelDialog.CallBack {
            override fun confirm() {
                cancelDialog?.dismiss()
                // Stored before launching, so orderId holds this order by the time the contract
                // starts.
                orderId  =(order.orderId)
                cancelOrderLauncher.launch(Unit)

            }

            override fun cancel() {
                cancelDialog?.dismiss()
            }
        })
        // Assigned on the line above, so it is non-null here.
        cancelDialog!!.show2(supportFragmentManager)

    }


    /**
     * Inner, so it can use the activity's lifecycleScope and pass the activity to the repository.
     */
    inner class Model() {
        //正在进行的订单
        val runningOrderList: MutableStateFlow<List<UnderwayOrder>> =
            MutableStateFlow<List<UnderwayOrder>>(emptyList()).also { flow ->
                lifecycleScope.launch {
                    // Each Model makes its own repository and hands it the activity and this flow.
                    RunningOrderRepositoryKt().observeRunningOrders(this@HalouRunningOrdersActivity, flow)
                }
            }


    }


    /**
     * These wrappers forward to private methods so code outside the class can trigger a refresh
     * broadcast or a customer call.
     */
    companion object {
        fun sendRefreshBroadcastAction(activity: HalouRunningOrdersActivity, order: UnderwayOrder) = activity.sendRefreshBroadcast(order)

        fun callUserAction(activity: HalouRunningOrdersActivity, order: UnderwayOrder) = activity.doCallUser(order)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the activity's own model instead of the preview default, which would start a
        // second repository coroutine.
        setContent {
            RunningOrdersScreen(model = model)
        }
    }


}

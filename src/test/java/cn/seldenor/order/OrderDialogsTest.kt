/*
 * Opens each remaining order dialog on an OrderRecordTipActivity host in one test and checks the
 * result of each answer. A result can be an activity started for a result, a toast, a string added
 * to answers, or a code returned to a coroutine. shown waits for a resumed dialog of the requested
 * type, and gone waits until a dialog is removed, so each step starts only after the previous
 * dialog has settled. The steps share the host and the answers list, so their order matters: each
 * wait looks for its own string in a list that still holds the earlier ones.
 */
package cn.seldenor.order

import cn.seldenor.lpublic.tap
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.databinding.CertLayoutTopDialogBindingImpl
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.waitFor
import cn.seldenor.order.compose.dialog.ConfirmPassengerBoardDialog
import cn.seldenor.order.compose.viewmodel.installConfirmPassengerRunner
import cn.seldenor.order.databinding.OrderDialogCollectionTipBindingImpl
import cn.seldenor.order.databinding.OrderDialogGpsTipBindingImpl
import cn.seldenor.order.databinding.OrderDialogOrderRunningBindingImpl
import cn.seldenor.order.databinding.OrderDialogPayExplainBindingImpl
import cn.seldenor.order.databinding.OrderDialogPromptBookingFormBindingImpl
import cn.seldenor.order.databinding.OrderDialogTheLocationTipBindingImpl
import cn.seldenor.order.dialog.GpsTipDialog
import cn.seldenor.order.dialog.LocationTipDialog
import cn.seldenor.order.dialog.OrderCollectionDialog
import cn.seldenor.order.dialog.OrderPromptBooleanFormDialog
import cn.seldenor.order.dialog.OrderRunningDialog
import cn.seldenor.order.dialog.PayExplainDialog
import cn.seldenor.order.dialog.RecordTipDialog
import cn.seldenor.order.ui.OrderRecordTipActivity
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * D10: the order module's remaining dialogs, each opened the way the screens open them (the tips
 * through OrderBaseActivity's own show* calls, on OrderRecordTipActivity), and each one's answer
 * reaching its caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OrderDialogsTest : OrderScreenTestBase() {

    /**
     * Reified, so the dialog type can be filtered from the fragment manager and named in the
     * wait's label. Only a resumed dialog counts, so the caller gets one that is on screen.
     */
    private inline fun <reified T : DialogFragment> FragmentActivity.shown(): T {
        var dialog: T? = null
        waitFor(T::class.java.simpleName) {
            dialog = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }
            dialog != null
        }
        return dialog!!
    }

    /**
     * isAdded turns false once the dialog fragment has been removed from its fragment manager.
     */
    private fun gone(dialog: DialogFragment) = waitFor("closed") { !dialog.isAdded }

    @Test
    fun tipsPromptsAndPaymentDialogsAnswerTheirCallers() {
        val host = open(OrderRecordTipActivity::class.java, Intent())

        // Location services off: the GPS tip's second choice opens the system location settings.
        host.showUserAgreementDialog()
        val gps = host.shown<GpsTipDialog>()
        tap((gps.binding as OrderDialogGpsTipBindingImpl).mboundView1)
        gone(gps)
        // The settings screen is started for a result from the host, so its intent and request
        // code are read from the host's shadow, not the application's.
        val settings = shadowOf(host).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
        assertEquals(0x3030, settings.requestCode)

        // The location-permission tip says what it asks, and closes before the permission is asked; once refused, only a toast.
        host.showLocationTipDialog()
        val location = host.shown<LocationTipDialog>()
        val tip = (location.binding as OrderDialogTheLocationTipBindingImpl).tipTextView
        assertEquals(app.getString(cn.seldenor.lpublic.R.string.public_model_location_permission_tip), tip.text.toString())
        tap(tip)
        gone(location)
        // Once refuseLocation is stored as true, showing the tip again only raises a toast and
        // adds no dialog, as the two checks below confirm.
        SharePreferenceUtils.putData(app, "refuseLocation", true)
        host.showLocationTipDialog()
        settle()
        assertEquals(app.getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark), ShadowToast.getTextOfLatestToast())
        assertTrue(host.supportFragmentManager.fragments.filterIsInstance<LocationTipDialog>().none { it.isAdded })

        // The recording tip's action opens the recording explanation screen.
        host.showRecordTipDialog()
        val record = host.shown<RecordTipDialog>()
        tap((record.binding as OrderDialogGpsTipBindingImpl).mboundView2)
        // awaitStarted waits for an intent naming OrderRecordTipActivity; the host is itself of
        // that class, so the tip opens a second instance of it.
        assertEquals(OrderRecordTipActivity::class.java.name, awaitStarted(OrderRecordTipActivity::class.java.name).component!!.className)

        // Each callback appends its own string, so later waits can check which answer arrived and
        // the final assert can check that no cancel fired for the prompt or the explanation.
        val answers = ArrayList<String>()
        // The running-order notice, as the main screens show it for the order under way.
        val running = OrderRunningDialog.newInstance().apply {
            setCallBack(object : OrderRunningDialog.CallBack { override fun onConfirm() { answers += "running" } })
        }
        // show is launched on the host's lifecycleScope, and the test then waits for the resumed
        // dialog rather than assuming show has already finished.
        host.lifecycleScope.launch { running.show(host.supportFragmentManager, 5001, "杭州东站", "", here) }
        host.shown<OrderRunningDialog>()
        // The address passed to show ends up in cancelText, and the status line reads the
        // end-address string.
        assertEquals("杭州东站", running.viewModel.cancelText.get())
        assertEquals(app.getString(R.string.order_endaddress), running.viewModel.statusText.get())
        Thread.sleep(900)
        tap((running.binding as OrderDialogOrderRunningBindingImpl).mboundView4)
        waitFor("running answered") { "running" in answers }

        // The receiving-mode prompt, as the order pool shows it.
        val prompt = OrderPromptBooleanFormDialog(object : OrderPromptBooleanFormDialog.CallBack {
            override fun onConfirm() { answers += "prompt" }
            override fun cancel() { answers += "prompt-cancel" }
        })
        prompt.setPromptData(2, 0L, "")
        prompt.showDialog(host.supportFragmentManager)
        host.shown<OrderPromptBooleanFormDialog>()
        tap((prompt.binding as OrderDialogPromptBookingFormBindingImpl).mboundView4)
        waitFor("prompt answered") { "prompt" in answers }

        // Collection by the driver, with the fare, and the payment explanation.
        val collection = OrderCollectionDialog(object : OrderCollectionDialog.CallBack {
            override fun commit() { answers += "collected" }
            override fun cancel() { answers += "collection-cancel" }
        })
        // The fare is handed to the dialog as the string "28.6".
        collection.showWithPrice("28.6", host.supportFragmentManager)
        host.shown<OrderCollectionDialog>()
        tap((collection.binding as OrderDialogCollectionTipBindingImpl).submitButton)
        waitFor("collection answered") { "collected" in answers }
        // Its close icon, in the shared dialog top, cancels.
        Thread.sleep(900) // the clicks' guard
        // The close icon sits in the included top layout, reached through topTitleBinding's
        // generated implementation.
        tap((collection.binding.topTitleBinding as CertLayoutTopDialogBindingImpl).mboundView2)
        waitFor("collection closed") { "collection-cancel" in answers }

        val explain = PayExplainDialog(object : PayExplainDialog.CallBack {
            override fun cancel() { answers += "explain-cancel" }
            override fun onConfirm() { answers += "explained" }
        }, app.getString(R.string.online_payment_hint))
        explain.showDialog(host.supportFragmentManager)
        host.shown<PayExplainDialog>()
        tap((explain.binding as OrderDialogPayExplainBindingImpl).mboundView3)
        waitFor("explanation answered") { "explained" in answers }
        // Neither the prompt nor the explanation fired its cancel callback when confirmed.
        assertFalse("prompt-cancel" in answers || "explain-cancel" in answers)

        // Confirming the passenger on board: the runner shows the dialog and waits for the code.
        val confirmBoard = host.installConfirmPassengerRunner()
        var code: String? = null
        // The runner suspends until a code arrives, so it runs in its own coroutine while the test
        // finds the dialog.
        host.lifecycleScope.launch { code = confirmBoard() }
        val board = host.shown<ConfirmPassengerBoardDialog>()
        assertTrue(board.dialog!!.isShowing)
        // Emitting "0001" into the view model's resultFlow acts as the entered code; the runner
        // returns it, and the waiting coroutine stores it in code.
        host.lifecycleScope.launch { board.viewModel.resultFlow.emit("0001") }
        waitFor("code") { code == "0001" }
    }
}

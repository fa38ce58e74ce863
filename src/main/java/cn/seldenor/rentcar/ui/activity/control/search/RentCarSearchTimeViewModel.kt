/*
 * Holds the countdown state for RentCarSearchTimeDialog: timeText shows the seconds left, and
 * timeType holds the type the dialog copies in. Both the timer finishing and a throttled click
 * with tag 1 post event code 4096.
 */
package cn.seldenor.rentcar.ui.activity.control.search

import android.os.CountDownTimer

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cn.seldenor.rentcar.model.RentCarBaseViewModel

class RentCarSearchTimeViewModel : RentCarBaseViewModel() {

    var timeType = ObservableInt(1)
    val timeText = ObservableField<String>("7")

    var countDownTimer: CountDownTimer?= null

    override fun onDestroy() {
        // Cancelling the timer means onFinish can't post 4096 after the view model is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun throttleClick(tag: Int): Boolean {

        if (!super.throttleClick(tag)){
            return false
        }

        if (tag == 1) {
            // 完成
            eventCodes.post(4096)
        }



        return super.throttleClick(tag)
    }


    fun startCountdown(time: Int) {
        timeText.set(time.toString())
        // Ticks once per second; startCountdown(7) runs the timer for 7000 ms.
        countDownTimer = object : CountDownTimer(time * 1000L, 1000) {

            override fun onFinish() {
                timeText.set("0")
                //完成任务
                eventCodes.post(4096)
            }

            override fun onTick(millisUntilFinished: Long) {
                // This reads millisUntilFinished, rounded up to whole seconds, and onFinish
                // still forces "0".
                timeText.set(((millisUntilFinished + 999) / 1000).toString())
            }
        }
        countDownTimer?.start()
    }

}

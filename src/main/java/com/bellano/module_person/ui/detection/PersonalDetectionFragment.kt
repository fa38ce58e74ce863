/*
 * Runs a timed self-check screen. release() starts two animated side marks and posts Handler
 * message 1; messages 1, 2 and 3 then run 2000 ms apart and fill the title and location rows of
 * PersonalDetectionVModel. Step 3 asks the view model for the remote check, whose result returns
 * through handleOperation as code 8224 or 8225; both post message 4 after 1000 ms. Message 4 stops
 * the marks and writes the final verdict and one remark from the view model's driver, order,
 * socket, status and state fields. onDestroy drops pending messages and unregisters the receiver,
 * so the chain stops when the fragment goes away.
 */
package com.bellano.module_person.ui.detection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import cn.seldenor.lpublic.util.StringUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentOrderDetectionBinding

class PersonalDetectionFragment : PersonalBaseFragment<PersonalDetectionVModel, PersonFragmentOrderDetectionBinding>() {


    /**
     * Set in release() and cleared in onDestroy(). A null value means no receiver is registered,
     * and onDestroy checks for null before unregistering.
     */
    var locationReceiver: LocationReceiver? = null

    /**
     * Starts the whole check sequence. The receiver is registered on the activity, and its only
     * matching unregister is in onDestroy.
     */
    override fun release() {
        locationReceiver = LocationReceiver()
        val intentFilter = IntentFilter().apply {
            addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        }
        // ContextCompat requires either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED. The exported
        // flag also lets broadcasts sent from outside the app be delivered.
        ContextCompat.registerReceiver(
            requireActivity(),
            locationReceiver!!,
            intentFilter,
            ContextCompat.RECEIVER_EXPORTED
        )
        val leftAnimation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.person_detection_left_animation
        )
        // Each image is set just before its animation starts, so the marks show during checking;
        // message 4 later hides them and clears both animations.
        binding.ivLeftDetection.setImageResource(R.mipmap.test_left_rim)
        binding.ivLeftDetection.startAnimation(leftAnimation)
        val rightAnimation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.person_detection_right_animation
        )
        binding.ivRightDetection.setImageResource(R.mipmap.test_right_rim)
        binding.ivRightDetection.startAnimation(rightAnimation)
        // 在子线程中开启 Looper 后发出第一条检测消息
        Thread {
            Looper.prepare()
            // The message is queued on messageHandler's own looper, so message 1 runs there 2000
            // ms later, whichever thread posts it.
            sendDelayedMessage(msg = 1)
            Looper.myLooper()?.quitSafely()
            Looper.loop()
        }.start()
    }


    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.model = viewModel
    }

    /**
     * Receives codes emitted by the view model. Branches that touch strings or posting check
     * isAdded first, because getString and binding need an attached fragment.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // The request failed. Setting state to 0 makes message 4 choose the first-priority
            // failure remark, whatever the other fields hold.
            8225 -> {
                if (isAdded) {
                    viewModel.state = 0
                    sendDelayedMessage(msg = 4)
                }
            }
            // The request succeeded and the fields were refreshed. The car row shows the positive
            // text only for status 1; any other value gets the negative text and gray colour.
            8224 -> {
                if (isAdded) {
                    if (viewModel.status == 1) {
                        viewModel.carStatusText.set(getString(R.string.person_state_have_the_car))
                        viewModel.carStatusColor.set(cn.seldenor.lpublic.R.color.public_white)
                    } else {
                        viewModel.carStatusText.set(getString(R.string.person_state_have_the_car_no))
                        viewModel.carStatusColor.set(cn.seldenor.lpublic.R.color.public_gray_ff1)
                    }
                    sendDelayedMessage(msg = 4)
                }
            }

            // Emitted by the view model's throttleClick for tag 1; it closes the hosting activity.
            8192 -> {
                requireActivity().finish()
            }

        }
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_order_detection
    }

    override fun getViewModelClass(): Class<PersonalDetectionVModel> {
        return PersonalDetectionVModel::class.java
    }

    override fun initialize() {
    }

    /**
     * Three cases end in the not-open text and gray banner: location services off, either
     * permission missing, or no fix yet in locationFlow. Only a granted, non-null location gives
     * the normal text. Message 4 later compares this text by value, so both places must use the
     * same string resource.
     */
    fun checkLocationStatus() {
        if (isAdded) {
            if (!StringUtils.isLocServiceEnable(requireContext())) {
                /* 手机没开启 */
                viewModel.locationStatusText.set(getString(R.string.person_state_not_open))
                viewModel.bannerColor.set(cn.seldenor.lpublic.R.color.public_gray_ff1)
            } else {
                if (RxPermissions(requireActivity()).isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    && RxPermissions(requireActivity()).isGranted(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {
                    /* 拥有权限  */
                    val location = viewModel.currentLocation
                    if (location == null) {
                        viewModel.locationStatusText.set(getString(R.string.person_state_not_open))
                        viewModel.bannerColor.set(cn.seldenor.lpublic.R.color.public_gray_ff1)
                    } else {
                        viewModel.locationStatusText.set(getString(R.string.person_state_normal))
                        viewModel.bannerColor.set(cn.seldenor.lpublic.R.color.public_white)
                    }
                } else {
                    viewModel.locationStatusText.set(getString(R.string.person_state_not_open))
                    viewModel.bannerColor.set(cn.seldenor.lpublic.R.color.public_gray_ff1)
                }
            }
        }
    }

    /**
     * Removing with null clears every pending message and callback, which stops the 1→2→3 chain
     * and any queued message 4 from touching the view afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        messageHandler.removeCallbacksAndMessages(null)
        locationReceiver?.run {
            requireActivity().unregisterReceiver(this)
        }
        locationReceiver = null
    }


    /**
     * onReceive ignores the broadcast; the location row reads the view model's locationFlow
     * instead.
     */
    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

        }
    }


    /**
     * Only message 4, the verdict, waits 1000 ms; every other step waits 2000 ms. From release(),
     * the request is therefore sent about 6 s later: 2 s to message 1, then 2 s each to messages 2
     * and 3.
     */
    fun sendDelayedMessage(msg: Int) {
        if (msg == 4) messageHandler.sendEmptyMessageDelayed(msg, 1000L) else messageHandler.sendEmptyMessageDelayed(msg, 2000L)
    }


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * every step runs there. Steps 1 and 2 post the next step themselves, while step 3 waits for
     * handleOperation to post message 4.
     */
    val messageHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Fills the title row from StringUtils.isServiceOpen and then schedules the
                // location check. If the fragment is detached, nothing is posted and the chain
                // ends here.
                1 -> {
                    if (this@PersonalDetectionFragment.isAdded) {
                        if (StringUtils.isServiceOpen(requireContext())) {
                            viewModel.titleText.set(getString(R.string.person_state_normal))
                            viewModel.titleColor.set(cn.seldenor.lpublic.R.color.public_white)
                        } else {
                            viewModel.titleText.set(getString(R.string.person_state_not_open))
                            viewModel.titleColor.set(cn.seldenor.lpublic.R.color.public_gray_ff1)
                        }
                        sendDelayedMessage(2)
                    }
                }
                // checkLocationStatus guards isAdded itself, and message 3 is posted whether or
                // not it ran.
                2 -> {
                    /* 刷新定位状态 */
                    checkLocationStatus()
                    sendDelayedMessage(3)
                }

                // Only this step starts network work. The chain resumes when the view model emits
                // 8224 or 8225.
                3 -> {
                    if (this@PersonalDetectionFragment.isAdded) {
                        /* 获取检测状态 */
                        viewModel.httpGetDetection()
                    }
                }
                4 -> {
                    if (this@PersonalDetectionFragment.isAdded) {
                        binding.ivLeftDetection.visibility = View.GONE
                        binding.ivRightDetection.visibility = View.GONE
                        /* 清除动画 */
                        binding.ivLeftDetection.clearAnimation()
                        binding.ivRightDetection.clearAnimation()
                        // A pass needs exactly status 1, order 0, socket 1 and driver 1; any other
                        // value in any field is a failure.
                        val checkResult = viewModel.status == 1 &&
                                viewModel.order == 0 &&
                                viewModel.socket == 1 &&
                                viewModel.driver == 1
                        if (checkResult) {
                            binding.groupDivider.visibility = View.VISIBLE
                            viewModel.iconRes.set(R.mipmap.test_completed)
                            viewModel.statusText.set(getString(R.string.person_state_normal_condition))
                            viewModel.remarkText.set(getString(R.string.person_state_normal_condition_rwmark))
                        } else {
                            viewModel.iconRes.set(R.mipmap.test_error)
                            binding.groupDivider.visibility = View.GONE
                            viewModel.statusText.set(getString(R.string.person_state_abnormal_condition))
                            // The first matching check sets the remark, and return leaves
                            // handleMessage. The order is: state 0, service off, driver 0, order
                            // 1, socket 0, status 0, then location text. For example, driver 1,
                            // order 1, socket 0 gives remark3, because order is tested before
                            // socket. If nothing matches, as with driver 3 and everything else
                            // passing, remarkText keeps its previous value.
                            if (viewModel.state == 0) {
                                viewModel.remarkText.set(getString(R.string.person_state_abnormal_condition_remark7))
                                return
                            }
                            if (!StringUtils.isServiceOpen(requireContext())) {
                                viewModel.remarkText.set(getString(R.string.person_state_abnormal_condition_remark5))
                                return
                            }
                            if (viewModel.driver == 0) {
                                viewModel.remarkText.set(getString(R.string.person_state_abnormal_condition_remark4))
                                return
                            }
                            if (viewModel.order == 1) {
                                viewModel.remarkText.set(getString(R.string.person_state_abnormal_condition_remark3))
                                return
                            }
                            if (viewModel.socket == 0) {
                                viewModel.remarkText.set(getString(R.string.person_state_abnormal_condition_remark2))
                                return
                            }
                            if (viewModel.status == 0) {
                                viewModel.remarkText.set(getString(R.string.person_state_abnormal_condition_remark))
                                return
                            }
                            // This depends on checkLocationStatus having run at message 2. If it
                            // returned early while detached, the text is still the initial
                            // examination string and this check never matches.
                            if (viewModel.locationStatusText.get() == getString(R.string.person_state_not_open)) {
                                viewModel.remarkText.set(getString(R.string.person_state_abnormal_condition_remark6))
                                return
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * A foreground service that, while the app is in the background, polls an order-pool endpoint on a
 * timer, announces the newest order it has not seen before by text-to-speech and asks the order
 * router to open tracking for it. All control arrives as broadcasts handled by the inner receiver:
 * start or stop polling, foreground state, location updates and audio upload requests. The
 * receiver writes the shared fields serviceType, timerPeriod, isForeground and location, and
 * refreshList reads them on each tick. An upload request lists one order's cached audio files,
 * sends them to OSS, deletes the local folder and then posts the returned file paths to the
 * backend through updateMp3.
 */
package cn.seldenor.lpublic.other

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.PowerManager
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseForegroundService
import cn.seldenor.lpublic.config.getCarStatusKey
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.socket.GlobOrderList
import cn.seldenor.lpublic.router.OrderRouterService
import cn.seldenor.lpublic.update.custom.util.HttpUtils
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.util.oss.AliOssUtils
import com.appjoint2.core.AppJoint2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

class GlobOrderListService : BaseForegroundService() {

    val baseApplication: BaseApplication get() = application

    /**
     * The notification channel id is the same text as title.
     */
    override fun getChannelId(): String {
        return title
    }

    override fun getNotificationId(): Int {
        return 100
    }
    val title: String = "订单提醒服务"

    var tts: TTSController? = null
    var user: UserBean? = null
    var disposables: CompositeDisposable? = null
    /**
     * Sent as serviceType in the pool query; a start broadcast replaces this default of 2.
     */
    private var serviceType = 2
    /**
     * Seconds between polls, replaced by each start broadcast.
     */
    private var timerPeriod = 10L
    var location: Location? = null
    private var receiver: WebSocketDataReceiver? = null
    /**
     * Starts as true, so no pool request is sent until a foreground-state broadcast reports false.
     */
    private var isForeground = true
    /**
     * Ids of orders already handled, so each order is announced at most once; no entry is removed
     * anywhere in this class.
     */
    private  val orderIds = ArrayList<Int>()

    fun getTtsController(): TTSController? {
        return tts
    }

    /**
     * 刷新订单列表
     */
    private fun refreshList() {
        // Polling only happens while the app is in the background, because a tick is skipped
        // whenever isForeground is true.
        if (!isForeground) {
            lifecycleScope.launch(Dispatchers.Default) {
                // Runs on Dispatchers.Default, off the main thread that fires the timer; with no
                // stored user, no request is sent.
                val lastUser = baseApplication.database.userDao().queryLastUser()
                if (lastUser == null) {
                    return@launch
                }
                user = lastUser
                val auth = user!!.tokenType + " " + user!!.accessToken
                val url = Constants.apiBaseUrl + "order/pool/"
                // With no location yet, string concatenation yields "lat=null&lon=null"; for
                // example, with serviceType 2 the query is
                // "lat=null&lon=null&current=1&serviceType=2&orderType=3&robFilter=3".
                val info = "lat=" + location?.latitude + "&" + "lon=" + location?.longitude + "&" + "current=1&serviceType=$serviceType&orderType=3&robFilter=3"
                val responseStr = HttpUtils.postWithParams(baseApplication, url, auth, info)
                if (!TextUtils.isEmpty(responseStr)) {
                    // An answer that is no JSON envelope (e.g. an error page) reads as no data.
                    val data = responseStr?.let { runCatching { JsonUtils.fromJson(it, GlobOrderList::class.java) }.getOrNull() }
                    // Only a code of 0 with a non-empty record list leads to an announcement.
                    if (data != null && data.code == 0) {
                        if (data.data != null) {
                            if (data.data.records.isNotEmpty()) {
                                val records = data.data.records
                                var info="播放---" + tts?.isPlaying()+"----------"+ tts?.queue?.size
                                if (Logutils.enabled) {
                                    Log.i("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName, info)
                                }
                                // Only the first record is considered, so an order that stays at
                                // the top of the pool is not announced again on every tick.
                                if (orderIds.contains(records[0].orderId)){
                                    return@launch
                                }else{
                                    // The id is recorded before the speech check below, so an
                                    // order that arrives while speech is busy is marked as seen
                                    // and never announced later.
                                    orderIds.add(records[0].orderId)
                                    wakeScreen()
                                    tts?.setPlaying(false)
                                    // The announcement and tracking happen only when the TTS
                                    // reports idle and its queue is empty.
                                    if (!tts?.isPlaying()!! && tts?.queue?.size == 0){
                                        // An isAppointment value of 0 selects the real-time label,
                                        // and any other value selects the appointment label.
                                        val service = if (records[0].isAppointment == 0) baseApplication.getString(R.string.public_real_time) else baseApplication.getString(R.string.public_appointment)
                                        var text = ""
                                        // An isFriendshake value of 1 builds the
                                        // public_shark_order wording from the origin and distance
                                        // only, while the other branch also includes the service
                                        // label and the destination.
                                        text= if (records[0].isFriendshake==1){
                                            baseApplication.getString(R.string.public_system_recommend)+
                                                    baseApplication.getString(R.string.public_shark_order)+
                                                    baseApplication.getString(R.string.public_comma) +
                                                    baseApplication.getString(R.string.public_from) + records[0].originAddress + baseApplication.getString(R.string.public_depart) +
                                                    baseApplication.getString(R.string.public_comma)+
                                                    baseApplication.getString(R.string.public_away_from_you) + records[0].reckonDistance + baseApplication.getString(R.string.public_kilo)
                                        }else{
                                            baseApplication.getString(R.string.public_system_recommend)+service+
                                                    baseApplication.getString(R.string.public_order) +
                                                    baseApplication.getString(R.string.public_comma) +
                                                    baseApplication.getString(R.string.public_from) + records[0].originAddress + baseApplication.getString(R.string.public_comma) + baseApplication.getString(R.string.public_to) +
                                                    records[0].destinationAddress + baseApplication.getString(R.string.public_away_from_you) + records[0].reckonDistance + baseApplication.getString(R.string.public_kilo)
                                        }

                                        if (Logutils.enabled) {
                                            Log.i("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName, "播放---")
                                        }
                                        tts?.speak(text)
                                        // Resolved through AppJoint2 on each announcement; if
                                        // there is no implementation, the exception is thrown
                                        // inside this coroutine.
                                        val orderService = AppJoint2.service(OrderRouterService::class.java)
                                            ?: throw RuntimeException("Service " + OrderRouterService::class.java.name + " cannot resolved!!!")
                                        // Tracking is opened only when a location has been
                                        // received; 5 is passed as it stands.
                                        location?.let { orderService.openOrderTrack(baseApplication,records[0].orderId,5,it) }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    private fun wakeScreen() {
        // The screen is woken only when the device is not interactive.
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager?
        if (!pm!!.isInteractive) {
            val wl: PowerManager.WakeLock? =
                pm.newWakeLock(PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, "wakeupScreen")
            wl?.acquire(60 * 1000L /*1 minute*/) //点亮屏幕
            wl?.release() //任务结束后释放
        }
    }

    private fun registerReceiver() {
        // The null check keeps the receiver from being registered twice.
        if (receiver == null) {
            receiver = WebSocketDataReceiver()
            val intentFilter = IntentFilter()
            //刷新订单列表
            intentFilter.addAction("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.Action")
            intentFilter.addAction("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.stop.Action")
            //应用切换前后台
            intentFilter.addAction("cn.seldenor.driver.foreground_state.action")
            intentFilter.addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
            //上传语音
            intentFilter.addAction("ali_oss_update_audio")
            // Registered as not exported, so broadcasts sent by other apps are not delivered to
            // it.
            ContextCompat.registerReceiver(this, receiver!!, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // One TTSController is shared through the application: the first service instance creates
        // and stores it, and later instances reuse it.
        if (BaseApplication.getInstance().ttsController == null) {
            tts =TTSController().apply {
                init(baseApplication)
            }
            BaseApplication.getInstance().ttsController = tts
        } else {
            tts = BaseApplication.getInstance().ttsController
        }
        registerReceiver()
    }

    override fun onDestroy() {
        // The receiver and the poll timers end with the service.
        receiver?.let { unregisterReceiver(it) }
        disposables?.dispose()
        super.onDestroy()
    }

    /**
     *
     * @param cacheDir PATH
     */
    private fun updateFiles(cacheDir: String, orderId: Int) {
        // A missing or empty cache folder means nothing is uploaded.
        val allFiles = FileUtil.listFilePaths(File(cacheDir))
        if (!allFiles.isNullOrEmpty()) {
            AliOssUtils.getInstance()
                .uploadMultiFiles(object : AliOssUtils.MultiUploadFileListener {
                    override fun onUploadSuccess(remoteFilePath: List<String>) {
                        if (Logutils.enabled) {
                            Log.e("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName, "上传文件成功----$remoteFilePath")
                        }
                        // The remote paths are joined with commas, for example ["a.mp3", "b.mp3"]
                        // becomes "a.mp3,b.mp3".
                        val pathStr = StringUtils.join(remoteFilePath, ',')
                        // The local folder is deleted only after a successful upload, so after a
                        // failure the files stay in place for a later request.
                        if (File(cacheDir).exists()) { //删除原文件
                            FileUtil.deleteDirectory(cacheDir)
                        }
                        updateMp3(pathStr, orderId)
                    }

                    override fun onUploadFailed(retMsg: String) {
                        if (Logutils.enabled) {
                            Log.e("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName, "上传文件失败---$retMsg")
                        }
                    }

                    override fun onUploadProgress(localFile: String, currentSize: Long, totalSize: Long) {
                        if (Logutils.enabled) {
                            Log.e("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName,
                                "上传文件过程中---$localFile----$currentSize---$totalSize"
                            )
                        }
                    }
                }, allFiles)
        }
    }

    /**
     * 上传音频文件链接
     */
    private fun updateMp3(pathStr: String, orderId: Int) {
        lifecycleScope.launch(Dispatchers.Default) {
            val lastUser = baseApplication.database.userDao().queryLastUser()
            if (lastUser == null) {
                return@launch
            }
            user = lastUser
            val auth = user!!.tokenType + " " + user!!.accessToken
            val url = "${Constants.apiBaseUrl}/order/saveMP3/"
            // For example, order 42 with paths a,b sends "orderId=42&urls=a,b".
            val params = "orderId=$orderId&urls=$pathStr"
            if (Logutils.enabled) {
                Log.e("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName, "准备上传oss返回链接给后台---$params")
            }
            val resultStr = HttpUtils.postWithParams(baseApplication, url, auth, params) ?: ""
            if (!TextUtils.isEmpty(resultStr)) {
                // The "code" field is parsed as an int. Only 0 is treated as success; any other,
                // missing or non-numeric code (e.g. an error page) is ignored.
                val code = JsonUtils.getStringValue(resultStr, "code")?.toIntOrNull()
                if (code == 0) {
                    if (Logutils.enabled) {
                        Log.e("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName, "上传链接给后台成功---")
                    }
                }
            }
        }
    }

    inner class WebSocketDataReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (null == intent) {
                return
            }
            when (intent.getAction()) {
                "cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.Action" -> {
                    // Missing extras default to 0 for both serviceType and timerPeriod.
                    serviceType = intent.getIntExtra("cn.seldenor.driver.serviceType", 0)
                    timerPeriod = intent.getLongExtra("cn.seldenor.driver.timer_period", 0)
                    if (disposables == null) {
                        disposables = CompositeDisposable()
                    }
                    // The first tick comes after 1 second, then one every timerPeriod seconds, on
                    // the main thread. A repeated start broadcast adds another timer alongside any
                    // running one, and only the stop action clears them.
                    Observable.interval(1L, timerPeriod, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribe {
                            // A tick polls only when the stored car status for the current key
                            // equals 1.
                            if (SharePreferenceUtils.getValue(baseApplication, getCarStatusKey(), 0) == 1) {
                                refreshList()
                            }
                        }.addTo(disposables!!)
                }
                "cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.stop.Action" -> {
                    // The composite is set to null after disposal because a disposed
                    // CompositeDisposable would immediately dispose any timer added to it; the
                    // next start therefore creates a fresh one.
                    if (disposables != null) {
                        disposables?.dispose()
                        disposables?.clear()
                        disposables = null
                    }
                }
                "ali_oss_update_audio" -> {
                    if (Logutils.enabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName, "收到上传请求---")
                    }
                    val orderId = intent.getIntExtra("orderId", 0)
                    // The upload folder is the cache directory followed by the order id, for
                    // example ".../42" for order 42, or ".../0" when the extra is missing.
                    val path = FileUtil.getCacheDirWithSeparator(this@GlobOrderListService) + orderId
                    updateFiles(path, orderId)
                }
                "cn.seldenor.driver.foreground_state.action" -> {
                    // A missing extra reads as false, which counts as background and allows
                    // polling.
                    isForeground = intent.getBooleanExtra("cn.seldenor.driver.is_foreground", false)
                    val info="应用前后台切换---" + isForeground
                    if (Logutils.enabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName, info)
                    }
                }
                "cn.seldenor.lpublic.other.LocationForegroundService.Action" -> {
                    // Replaces the last known location; a broadcast without the extra sets it to
                    // null, which sends null coordinates and skips opening tracking.
                    location = intent.getParcelableExtra<Location>("location")
                }
            }
        }
    }
}

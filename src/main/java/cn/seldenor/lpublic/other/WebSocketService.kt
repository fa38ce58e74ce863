/*
 * Keeps one WebSocket connection running from a foreground service and links it to the rest of the
 * app. onStartCommand builds a JWebSocketClient. Once it opens, a 10-second main-thread timer
 * sends a heartbeat and, when a location is known and the stored car status is 1, two location
 * messages. Incoming frames are routed by their pid and id fields to spoken announcements, app
 * broadcasts and screens opened through router services, and some are acknowledged with a reply
 * carrying their messageId. LocationReceiver turns local broadcasts into outgoing frames or
 * updates the service fields (bizStatus, orderId, vehicleNo and others) that later location
 * messages carry. When the current client closes, a background thread reconnects it after a
 * second, and onDestroy sets the client to null so that no reconnect follows.
 */
package cn.seldenor.lpublic.other

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.media.MediaPlayer
import android.os.Parcelable
import android.os.PowerManager
import android.util.ArrayMap
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseForegroundService
import cn.seldenor.lpublic.config.*
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.data.OrderUpdateDestinationSocketBean
import cn.seldenor.lpublic.data.jedis.Sp
import cn.seldenor.lpublic.data.socket.Heart
import cn.seldenor.lpublic.data.socket.Locations
import cn.seldenor.lpublic.data.socket.ReplyBean
import cn.seldenor.lpublic.data.socket.RequestBean
import cn.seldenor.lpublic.data.socket.Sendpassenger
import cn.seldenor.lpublic.inter.SSLSocketClient
import cn.seldenor.lpublic.router.AppRouterService
import cn.seldenor.lpublic.router.BaiduRouterService
import cn.seldenor.lpublic.router.CrossBorderRouterService
import cn.seldenor.lpublic.router.InterCityRouterService
import cn.seldenor.lpublic.router.LoginRouterService
import cn.seldenor.lpublic.router.OrderRouterService
import cn.seldenor.lpublic.router.SpeciallyRouterService
import cn.seldenor.lpublic.util.ActivityManagerUtil
import cn.seldenor.lpublic.util.JsonUtils
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.TTSController
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.appjoint2.core.AppJoint2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.net.URI
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.java_websocket.client.WebSocketClient
import org.java_websocket.enums.ReadyState
import org.java_websocket.handshake.ServerHandshake

class WebSocketService : BaseForegroundService() {
    /**
     * Returns serviceName, which is set by its property initializer when the service is
     * constructed, before any lifecycle callback can call this.
     */
    override fun getChannelId(): String = serviceName
    override fun getNotificationId(): Int = 102
    /**
     * Filled in by onCreate with the TTSController held by BaseApplication, so every spoken
     * message in this file goes through that one shared instance. It stays null until onCreate has
     * run.
     */
    var ttsController: TTSController? = null

    /**
     * 长连接
     */
    var webSocketClient: JWebSocketClient? = null
    /**
     * 广播接收器
     */
    var locationReceiver: LocationReceiver? = null

    /**
     * 获取UserBean
     */
    var user: UserBean? = null
    /**
     * 定位的定时器
     */
    private var locationTimer: Disposable? = null
    var retryCount = 0
    /**
     * 纠偏定时器
     */
    private var correctionTimer: Disposable? = null
    /**
     * 修改目的地请求定时器
     */
    private var requestTimer: Disposable? = null

    /**
     * Sets up the shared TTS controller and the broadcast receiver. The connection itself is
     * opened later, in onStartCommand.
     */
    override fun onCreate() {
        super.onCreate()
        /**
         * 复用BaseApplication中全局的TTSController
         */
        if (BaseApplication.instance.ttsController == null) {
            // If BaseApplication has no controller yet, this service creates one, initializes it
            // with itself as context and stores it there. Later creations reuse that instance
            // instead of making a second one.
            ttsController = TTSController().apply {
                init(this@WebSocketService)
            }
            BaseApplication.instance.ttsController = ttsController
        } else {
            ttsController = BaseApplication.instance.ttsController
        }
        // Each action added below is delivered to LocationReceiver.onReceive, which switches on
        // the same strings. A new action needs both an addAction here and a branch there.
        locationReceiver = LocationReceiver()
        val filter = IntentFilter()
        filter.addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        filter.addAction("senddistance.action")
        filter.addAction("sendwaittime.action")
        filter.addAction("userlicenceplate.action")
        filter.addAction("userstatus.action")
        filter.addAction("cn.seldenor.driver.foreground_state.action")
        filter.addAction("sendpassengerinfo.action")
        filter.addAction("senddataaftercorrection.action")
        filter.addAction("intercitycancelorder.action")
        filter.addAction("intercityscanorder.action")
        filter.addAction("callcarturnsendorder.action")
        filter.addAction("request.action")
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching the receiver. It
        // stays registered until onDestroy.
        ContextCompat.registerReceiver(this@WebSocketService, locationReceiver!!, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        try {
            // The finally block sets the field to null even when close throws, so nothing later
            // treats this client as the current one.
            webSocketClient?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            webSocketClient = null
        }
        // Stops the heartbeat and location ticks started in onOpen, so they no longer query the
        // user and try to send after the service is gone.
        disposeLocationTimer()
        // Pairs with the registration in onCreate. Android throws IllegalArgumentException when
        // unregistering a receiver that isn't registered.
        unregisterReceiver(locationReceiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start command builds a new client from Constants.socketUrl, replaces the field and
        // closes the previous client.
        val previousClient = webSocketClient
        webSocketClient = JWebSocketClient(URI(Constants.socketUrl))
        // The old client is closed only after the field already points at the new one. When the
        // old client's onClose runs, its identity check fails, so it neither stops the shared
        // timer nor schedules a reconnect.
        previousClient?.close()
        // The SSL socket factory has to be set before connect() opens the socket.
        webSocketClient?.setSocketFactory(SSLSocketClient.getSSLSocketFactory())
        if (webSocketClient?.isOpen == true) {
            webSocketClient?.reconnect()
        } else {
            try {
                // In the Java-WebSocket library connect() returns at once and performs the
                // handshake on its own thread. The outcome arrives later through onOpen, onError
                // or onClose.
                webSocketClient?.connect()
            } catch (e: Exception) {
                e.printStackTrace()
                TLogService.logd("WebSocketService", "链接异常", "---------" + Unit + "----" + e.message)
                e.printStackTrace()
                if (Logutils.isEnabled) {
                    Log.e("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("----链接异常-----" + Unit + "----" + e.message))
                }
                webSocketClient?.connect()
            }
        }
        // Each further startService call for the running service comes back through here and
        // builds yet another client.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Java-WebSocket calls these overrides on its own connection thread. Any code here that isn't
     * inside lifecycleScope.launch (main dispatcher) or the Rx timer runs on that thread.
     */
    inner class JWebSocketClient(uri: URI) : WebSocketClient(uri) {
        var sessionId = ""
        val pendingIds = ArrayList<Int>()

        override fun onOpen(handshakedata: ServerHandshake?) {
            TLogService.logd("WebSocketService", "长连接地址：", "$uri")
            TLogService.logd("WebSocketService", "长连接打开了", handshakedata?.httpStatusMessage.toString())

            if (Logutils.isEnabled) {
                Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("长连接打开了 " + handshakedata?.httpStatusMessage))
            }

            // onOpen runs after every successful connect or reconnect. This guard stops a second
            // tick loop from starting while one is still active. onClose disposes the timer, so
            // the next open starts a fresh one.
            if (locationTimer != null && !locationTimer!!.isDisposed) return
            /**
             * 每10秒发送一次心跳和位置数据
             */
            locationTimer = Observable.interval(0, 10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    // The initial delay is 0, so the first heartbeat goes out as soon as the
                    // connection opens. After that a tick fires every 10 seconds on the main
                    // thread.
                    sendHeart()
                    // Reads the latest value cached by locationFlow. No location is sent until the
                    // first fix has arrived.
                    val location = lastLocation
                    // Locations are sent only when the value stored under carStatusKey equals 1 (0
                    // when unset). Each such tick sends two formats: id 10 with the full driver
                    // record and id 100 with just the coordinates.
                    if (location != null && SharePreferenceUtils.getValue(baseApplication, carStatusKey, 0) == 1) {
                        uploadDriverLocation(location)
                        uploadDriverLocation2(location)
                    }
                }
        }

        override fun onMessage(message: String?) {
            if (Logutils.isEnabled) {
                Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("长连接来消息了 message:$message"))
            }

            TLogService.logd("WebSocketService", "长连接来消息了", message)
            if (message == null) {
                return
            }
            // pid, id and code are parsed with toInt(). A missing field gives null, which matches
            // no branch. A non-numeric value throws NumberFormatException out of onMessage.
            val pid = JsonUtils.getStringValue(message, "pid")?.toInt()
            val id = JsonUtils.getStringValue(message, "id")?.toInt()
            val code = JsonUtils.getStringValue(message, "code")?.toInt()
            when (pid) {
                15 -> {
                    // For pid 15 only code 200 is handled. Any other code is dropped without
                    // sending a reply.
                    if (code == 200) {
                        // data is the nested JSON string from which each id branch reads its own
                        // fields.
                        val data = JsonUtils.getStringValue(message, "data")

                        when (id) {
                            // Ids 1 and 2 (order pushes) go to WebSocketServiceMessageHandler,
                            // which opens the order screen. Messages with no data or no id are ignored.
                            1, 2 -> {
                                // Runs in a coroutine on lifecycleScope, so the handler executes
                                // on the main thread after onMessage returns. It does not run once
                                // the service's lifecycle is destroyed.
                                lifecycleScope.launch {
                                    if (data == null || id == null) return@launch
                                    WebSocketServiceMessageHandler(this@WebSocketService, data, id, this@JWebSocketClient).handle()
                                }
                            }

                            /**
                             * 订单取消
                             */
                            3 -> {
                                if (data != null) {
                                    val messageId = JsonUtils.getStringValue(message, "messageId") ?: ""
                                    // The acknowledgement goes out before any handling, keyed by
                                    // the frame's messageId (an empty string if absent). sendReply
                                    // drops it when the connection isn't open.
                                    sendReply(ReplyBean(messageId))
                                    val orderStatus = JsonUtils.getStringValue(data, "orderStatus")?.toInt()
                                    // The stored service type (default 2) goes through toString
                                    // and toIntOrNull, so a stored value of any type becomes an
                                    // Int, or 0 when it isn't numeric.
                                    val serviceType = SharePreferenceUtils.getValue(baseApplication, serviceTypeKey, 2)
                                        .toString().toIntOrNull() ?: 0
                                    if (Logutils.isEnabled) {
                                        Log.e("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "------serviceType----$serviceType--------")
                                    }
                                    // Only orderStatus 8 or 9 is acted on. For these, the shared
                                    // bizStatus and orderId fields are reset, so the next id 10
                                    // location upload reports BizStatus 3 and OrderId "0".
                                    if (orderStatus == 8 || orderStatus == 9) {
                                        bizStatus = 3
                                        orderId = "0"
                                        // A missing orderId or orderCancleType falls back to 0.
                                        val cancelOrderId = JsonUtils.getStringValue(data, "orderId")?.toInt() ?: 0
                                        val cancelType = JsonUtils.getStringValue(data, "orderCancleType")?.toInt() ?: 0
                                        // Router services come from AppJoint2. A missing
                                        // registration throws RuntimeException on the connection
                                        // thread rather than being skipped.
                                        val appRouterService = AppJoint2.service(AppRouterService::class.java)
                                            ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")
                                        val orderRouterService = AppJoint2.service(OrderRouterService::class.java)
                                            ?: throw RuntimeException("Service ${OrderRouterService::class.java.name} cannot resolved!!!")
                                        // The else branch runs only when orderStatus is 9 and
                                        // serviceType is 6. For example, status 9 with service
                                        // type 2 still takes the screen checks below, while status
                                        // 9 with service type 6 only speaks.
                                        if (orderStatus != 9 || serviceType != 6) {
                                            // Screens are compared as KClass.toString() values,
                                            // which have the form "class " followed by the fully
                                            // qualified name, so the router tags must use that
                                            // same form. When the current activity is the order
                                            // detail screen, nothing further happens.
                                            if (ActivityManagerUtil.currentActivity()::class.toString() != orderRouterService.getOrderDetailTag()) {
                                                // On the order screen the only action is a broadcast
                                                // carrying both the order id and the cancel type.
                                                if (ActivityManagerUtil.currentActivity()::class.toString() == orderRouterService.orderTag) {
                                                    sendBroadcast(Intent("cancelorder.action").apply {
                                                        putExtra("orderId", cancelOrderId)
                                                        putExtra("orderCancleType", cancelType)
                                                    })
                                                } else if (ActivityManagerUtil.currentActivity()::class.toString() == appRouterService.getAppId()) {
                                                    // On the app's main screen the service resets the
                                                    // underway status to 0, announces the cancellation,
                                                    // then broadcasts the order id without the cancel
                                                    // type.
                                                    val main = (AppJoint2.service(AppRouterService::class.java)
                                                        ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")).getMainService()
                                                    main?.setUnderwayStatus(0)
                                                    // cancelType values 0 to 3 each pick their own
                                                    // string resource. Any other value speaks the same
                                                    // text as 0, and so does a missing field, since it
                                                    // falls back to 0.
                                                    when (cancelType) {
                                                        0 -> ttsController?.speak(getString(R.string.public_order_cancel_by_passenger))
                                                        1 -> ttsController?.speak(getString(R.string.public_order_cancel_by_driver))
                                                        2 -> ttsController?.speak(getString(R.string.public_order_cancel_overtime))
                                                        3 -> ttsController?.speak(getString(R.string.public_order_cancel_by_customer))
                                                        else -> ttsController?.speak(getString(R.string.public_order_cancel_by_passenger))
                                                    }
                                                    sendBroadcast(Intent("cancelorder.action").apply {
                                                        putExtra("orderId", cancelOrderId)
                                                    })
                                                } else if (serviceType == 2) {
                                                    // On other screens the cancel screen is opened
                                                    // through the order router. Its last argument is 1
                                                    // when the current activity is one of the screens
                                                    // listed for this service type, and 0 otherwise.
                                                    // Service types other than 2, 6 and 20 open nothing.
                                                    val speciallyRouterService = AppJoint2.service(SpeciallyRouterService::class.java)
                                                        ?: throw RuntimeException("Service ${SpeciallyRouterService::class.java.name} cannot resolved!!!")
                                                    if (ActivityManagerUtil.currentActivity()::class.toString() != speciallyRouterService.speciallyTag
                                                        && ActivityManagerUtil.currentActivity()::class.toString() != orderRouterService.getOrderUrl()
                                                        && ActivityManagerUtil.currentActivity()::class.toString() != orderRouterService.getOrderPage()
                                                    ) {
                                                        orderRouterService.openOrderCancel(baseApplication, cancelOrderId, cancelType, 0)
                                                    } else {
                                                        orderRouterService.openOrderCancel(baseApplication, cancelOrderId, cancelType, 1)
                                                    }
                                                } else if (serviceType == 6) {
                                                    val interCityRouterService = AppJoint2.service(InterCityRouterService::class.java)
                                                        ?: throw RuntimeException("Service ${InterCityRouterService::class.java.name} cannot resolved!!!")
                                                    if (ActivityManagerUtil.currentActivity()::class.toString() != interCityRouterService.getInterCityTag()
                                                        && ActivityManagerUtil.currentActivity()::class.toString() != orderRouterService.getOrderUrl()
                                                    ) {
                                                        orderRouterService.openOrderCancel(baseApplication, cancelOrderId, cancelType, 0)
                                                    } else {
                                                        orderRouterService.openOrderCancel(baseApplication, cancelOrderId, cancelType, 1)
                                                    }
                                                } else if (serviceType == 20) {
                                                    val crossBorderRouterService = AppJoint2.service(CrossBorderRouterService::class.java)
                                                        ?: throw RuntimeException("Service ${CrossBorderRouterService::class.java.name} cannot resolved!!!")
                                                    if (ActivityManagerUtil.currentActivity()::class.toString() != crossBorderRouterService.getCrossBorderTag()
                                                        && ActivityManagerUtil.currentActivity()::class.toString() != orderRouterService.getOrderUrl()
                                                    ) {
                                                        orderRouterService.openOrderCancel(baseApplication, cancelOrderId, cancelType, 0)
                                                    } else {
                                                        orderRouterService.openOrderCancel(baseApplication, cancelOrderId, cancelType, 1)
                                                    }
                                                }
                                            }
                                        } else {
                                            // Service type 6 with orderStatus 9 skips all the
                                            // screen checks: it speaks a fixed message and sends
                                            // intercitycancelorder.action with no extras.
                                            ttsController?.speak(getString(R.string.public_receiver_cancel2))
                                            sendBroadcast(Intent("intercitycancelorder.action"))
                                        }
                                    }
                                }
                            }

                            /**
                             * 踢下线
                             */
                            4 -> {
                                // exitLogin is launched, not awaited, so it runs on the main
                                // thread after this frame is handled. The login check below runs
                                // right away on the connection thread.
                                lifecycleScope.launch {
                                    BaseApplication.instance.exitLogin()
                                }
                                /**
                                 * 重新登录
                                 */
                                val loginRouterService = AppJoint2.service(LoginRouterService::class.java)
                                    ?: throw RuntimeException("Service ${LoginRouterService::class.java.name} cannot resolved!!!")
                                // When isLoggedIn() reports true, the login screen is not opened
                                // again. The return exits onMessage, and nothing else follows this
                                // branch.
                                if (loginRouterService.isLoggedIn()) {
                                    if (Logutils.isEnabled) {
                                        Log.i("GLOBL_LOG_PREFIX-->" + Application::class.simpleName, ("toLogin---->已经在登录模块，无需再次跳转操作"))
                                    }
                                    return
                                }
                                // Otherwise the login screen is opened through the router with the
                                // argument 9.
                                loginRouterService.openLogin(baseApplication, 9)
                            }

                            6 -> {
                                if (data != null) {
                                    // Only serviceType 6 is handled. The message is passed to the
                                    // order router unless the current activity matches orderRoute.
                                    val serviceType = JsonUtils.getStringValue(data, "serviceType")?.toInt()
                                    if (serviceType == 6) {
                                        val orderRouterService = AppJoint2.service(OrderRouterService::class.java)
                                            ?: throw RuntimeException("Service ${OrderRouterService::class.java.name} cannot resolved!!!")
                                        val content = JsonUtils.getStringValue(data, "content") ?: ""
                                        val shiftId = JsonUtils.getStringValue(data, "shiftId") ?: ""
                                        val scanOrderId = JsonUtils.getStringValue(data, "orderId") ?: ""
                                        if (ActivityManagerUtil.currentActivity()::class.toString() != orderRouterService.orderRoute) {
                                            orderRouterService.sendOrderMessage(this@WebSocketService, scanOrderId.toInt(), content, shiftId.toInt())
                                        }
                                    }
                                }
                            }

                            /**
                             * 语音合成
                             */
                            7 -> {
                                data?.let {
                                    // A missing serviceType counts as 0, so only an explicit 6
                                    // leads to speech.
                                    val serviceType = JsonUtils.getStringValue(it, "serviceType")?.toInt() ?: 0
                                    if (serviceType == 6) {
                                        val content = JsonUtils.getStringValue(it, "content") ?: ""
                                        val shiftId = JsonUtils.getStringValue(it, "shiftId") ?: ""

                                        if (Logutils.isEnabled) {
                                            Log.e("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("----获取语音控件---" + ttsController + "----------"))
                                        }

                                        // The controller's playing flag is cleared before this
                                        // content is spoken. The shiftId is then broadcast under
                                        // intercityscanorder.action.
                                        ttsController?.setPlaying(false)
                                        ttsController?.speak(content)
                                        sendBroadcast(Intent("intercityscanorder.action").apply {
                                            putExtra("shiftId", shiftId)
                                        })
                                    }
                                }
                            }

                            /**
                             * 目的地修改，跳转到支付确认
                             */
                            8 -> {
                                // The frame is acknowledged before it is parsed. If the whole
                                // frame can't be parsed into OrderUpdateDestinationSocketBean, the
                                // return leaves onMessage and no screen opens.
                                val messageId = JsonUtils.getStringValue(message, "messageId") ?: ""
                                sendReply(ReplyBean(messageId))

                                val bean = JsonUtils.fromJson(message, OrderUpdateDestinationSocketBean::class.java) ?: return
                                val destination = bean.data
                                if (destination != null) {
                                    val orderRouterService = AppJoint2.service(OrderRouterService::class.java)
                                        ?: throw RuntimeException("Service ${OrderRouterService::class.java.name} cannot resolved!!!")
                                    /**
                                     * 扣除服务端记录后已经过去的时间
                                     */
                                    val elapsed = destination.serverTime - destination.recordTime
                                    // elapsed is serverTime minus recordTime, and confirmTime is
                                    // reduced by it but never below 0. For example, confirmTime 60
                                    // with serverTime 1000 and recordTime 985 gives elapsed 15 and
                                    // a result of 45. An elapsed of 70 gives 0, an elapsed of -5
                                    // gives 65, and an elapsed of 0 or a confirmTime of 0 leaves
                                    // confirmTime unchanged.
                                    val confirmTime = if (elapsed != 0L && destination.confirmTime != 0) {
                                        if (destination.confirmTime > elapsed) {
                                            (destination.confirmTime - elapsed).toInt()
                                        } else 0
                                    } else destination.confirmTime

                                    // endAddress falls back to an empty string. The offer price,
                                    // the adjusted confirmTime and the end coordinates are passed
                                    // to the router as they are.
                                    orderRouterService.openOrderRate(
                                        this@WebSocketService, destination.orderId, destination.endAddress ?: "",
                                        destination.offerPrice, confirmTime, destination.endLat, destination.endLng
                                    )
                                }
                            }

                            /**
                             * 修改目的地通知
                             */
                            9 -> {
                                val messageId = JsonUtils.getStringValue(message, "messageId") ?: ""
                                sendReply(ReplyBean(messageId))
                                data?.let {
                                    // Extras are put as raw strings, possibly null. The pid 20
                                    // branch sends the same action with the same extras, so
                                    // receivers can't tell which path produced them.
                                    val offerPrice = JsonUtils.getStringValue(it, "offerPrice")
                                    val endLat = JsonUtils.getStringValue(it, "endLat")
                                    val endLng = JsonUtils.getStringValue(it, "endLng")

                                    sendBroadcast(
                                        Intent("confirm_modification.action").apply {
                                            putExtra("offerPrice", offerPrice)
                                            putExtra("endLat", endLat)
                                            putExtra("endLng", endLng)
                                        }
                                    )
                                }
                            }

                            /**
                             * 拒绝修改目的地
                             */
                            10 -> {
                                // No payload is read here: the reply and a bare
                                // refuse_to_modify.action broadcast are all this id does.
                                val messageId = JsonUtils.getStringValue(message, "messageId") ?: ""
                                sendReply(ReplyBean(messageId))

                                sendBroadcast(Intent("refuse_to_modify.action"))
                            }

                            /**
                             * 司机端语音推送信息
                             */
                            11 -> {
                                if (data != null) {
                                    val content = JsonUtils.getStringValue(data, "content") ?: ""
                                    ttsController?.speak(content)
                                }
                            }

                            /**
                             * 司机端收益实时推送
                             */
                            12 -> {
                                // MediaPlayer.create returns null when the resource can't be
                                // prepared, and then nothing plays. The completion listener
                                // releases the player once its sound ends, so each income push
                                // builds and frees its own player.
                                MediaPlayer.create(baseApplication, R.raw.income)
                                    ?.apply { setOnCompletionListener { it.release() } }
                                    ?.start()
                            }

                            /**
                             * 司机端在线时长
                             */
                            13 -> {
                                if (data != null) {
                                    // Concatenating with "" turns a missing onlineTime into the
                                    // string "null", which is what gets stored.
                                    val onlineTime =
                                        "" + JsonUtils.getStringValue(data, "onlineTime")
                                    SharePreferenceUtils.putValue(this@WebSocketService, "onlineTime", onlineTime)
                                    // The broadcast carries no extras. Listeners have to read the
                                    // value back from the onlineTime preference written just
                                    // above.
                                    sendBroadcast(Intent("online_hours_today.action"))
                                }
                            }

                            14 -> {
                                if (data != null) {
                                    val content = JsonUtils.getStringValue(data, "content") ?: ""
                                    // Speaks the content first, then sends
                                    // refresh_main_running.action with no extras.
                                    ttsController?.speak(content)

                                    sendBroadcast(Intent("refresh_main_running.action"))
                                }
                            }

                            /**
                             * 租车订单状态变化
                             */
                            60 -> {
                                if (data != null) {
                                    // As with id 13, a missing orderId is broadcast as the string
                                    // "null". orderStatus is put as a nullable Int.
                                    val orderId = "" + JsonUtils.getStringValue(data, "orderId")
                                    val orderStatus = JsonUtils.getStringValue(data, "orderStatus")?.toInt()

                                    sendBroadcast(Intent("rent_car_order_status_change.action").apply {
                                        putExtra("orderId", orderId)
                                        putExtra("orderStatus", orderStatus)
                                    })
                                }
                            }

                            /**
                             * 美团订单修改目的地
                             */
                            70 -> {
                                // This id is only logged and has no other effect.
                                val changeData = JsonUtils.getStringValue(message, "data")
                                if (Logutils.isEnabled) {
                                    Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("美团订单乘客修改目的地---code=$code, data=$changeData"))
                                }
                            }
                        }
                    }
                }
                /**
                 * 确认修改目的地
                 */
                20 -> {
                    if (Logutils.isEnabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "代表确认修改目的地---code=$code")
                    }
                    // With code 200, the isSend preference is set to true before data is read, so
                    // it is set even when data is absent.
                    if (code == 200) {
                        SharePreferenceUtils.putValue(BaseApplication.instance, "isSend", true)
                        val data = JsonUtils.getStringValue(message, "data")
                        if (data != null) {
                            val offerPrice = JsonUtils.getStringValue(data, "offerPrice")
                            val endLat = JsonUtils.getStringValue(data, "endLat")
                            val endLng = JsonUtils.getStringValue(data, "endLng")

                            sendBroadcast(
                                Intent("confirm_modification.action").apply {
                                    putExtra("offerPrice", offerPrice)
                                    putExtra("endLat", endLat)
                                    putExtra("endLng", endLng)
                                }
                            )
                        }
                    }
                }
                /**
                 * 价格明细
                 */
                30 -> {
                    val data = JsonUtils.getStringValue(message, "data")
                    // pid 30 is acted on only together with id 9, and pid 31 below only with id
                    // 10. Each branch copies its fields unchanged into string extras.
                    if (id == 9 && data != null) {
                        val mileageFee = JsonUtils.getStringValue(data, "mileageFee")
                        val mileage = JsonUtils.getStringValue(data, "mileage")
                        val time = JsonUtils.getStringValue(data, "time")
                        val howFee = JsonUtils.getStringValue(data, "howFee")
                        val price = JsonUtils.getStringValue(data, "price")
                        val driverPrice = JsonUtils.getStringValue(data, "driverPrice")
                        val waitTime = JsonUtils.getStringValue(data, "waitTime")
                        val waitPrice = JsonUtils.getStringValue(data, "waitPrice")

                        sendBroadcast(Intent("pricedetailed.action").apply {
                            putExtra("mileageFee", mileageFee)
                            putExtra("mileage", mileage)
                            putExtra("time", time)
                            putExtra("howFee", howFee)
                            putExtra("price", price)
                            putExtra("driverPrice", driverPrice)
                            putExtra("waitTime", waitTime)
                            putExtra("waitPrice", waitPrice)
                        }
                        )
                    }
                }
                /**
                 * 等待费用明细
                 */
                31 -> {
                    val data = JsonUtils.getStringValue(message, "data")
                    if (id == 10 && data != null) {
                        val waitPrice = JsonUtils.getStringValue(data, "waitPrice")
                        val waitTime = JsonUtils.getStringValue(data, "waitTime")

                        sendBroadcast(Intent("waitpricedetailed.action").apply {
                            putExtra("waitPrice", waitPrice)
                            putExtra("waitTime", waitTime)
                        })
                    }
                }
                /**
                 * 纠偏后数据已收到
                 */
                40 -> {
                    if (code == 200) {
                        // The broadcast carries the type field last set by a
                        // senddataaftercorrection.action broadcast (1 before any arrives), not a
                        // value taken from this frame.
                        sendBroadcast(Intent("getdataaftercorrection.action").apply {
                            putExtra("type", type)
                        })
                    }
                }
            }
        }

        override fun onClose(code: Int, reason: String?, remote: Boolean) {
            TLogService.logd("WebSocketService", "长连接关闭了", "code:$code\treason:$reason\tremote:$remote")

            if (Logutils.isEnabled) {
                Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("长连接关闭了 " + "code:$code\treason:$reason\tremote:$remote"))
            }

            // A client that has been replaced leaves the timer and the reconnect to the current one.
            if (this@WebSocketService.webSocketClient !== this@JWebSocketClient) return
            // Only the current client reaches this point. Its tick loop stops, so no heartbeats
            // are attempted while disconnected, and onOpen restarts the loop after a reconnect.
            disposeLocationTimer()
            // Thread.interrupted() reads and clears the interrupt flag of the thread running this
            // callback. Its result is ignored.
            Thread.interrupted()
            /**
             * 重连
             */
            val service = this@WebSocketService
            // This runs on a new thread, so onClose returns before the client is driven again from
            // the library's callback. It waits a second first, so a server that can't be reached
            // is tried once a second rather than in a tight loop.
            Thread {
                Thread.sleep(1000)
                // The field is read after that wait, not when onClose fired. Because onDestroy sets
                // it to null, a close caused by destroying the service, or a destroy during the
                // wait, finds null here and does nothing.
                val client = service.webSocketClient
                // A reconnect is attempted only from NOT_YET_CONNECTED, CLOSED or CLOSING. A
                // client that is already OPEN by the time the wait ends is left alone.
                if (client != null && (client.readyState == ReadyState.NOT_YET_CONNECTED
                            || client.readyState == ReadyState.CLOSED
                            || client.readyState == ReadyState.CLOSING)
                ) {
                    try {
                        // reconnect() resets the client and starts a new connect, whose outcome
                        // again arrives through these callbacks. An exception here is only
                        // printed, and no further attempt is scheduled from this thread.
                        client.reconnect()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }.start()
        }

        override fun onError(ex: Exception?) {
            // Errors are only logged here. Reconnection is driven only by onClose.
            TLogService.logd("WebSocketService", "长连接出错了", "message:" + ex?.message)

            if (Logutils.isEnabled) {
                Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("长连接出错了 message:" + ex?.message))
            }
        }
    }

    /**
     * 广播接受者
     */
    inner class LocationReceiver : BroadcastReceiver() {
        /**
         * Runs on the main thread. Each branch either forwards a Parcelable extra to one of the
         * send methods or stores values in the service fields that later uploads read.
         */
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return
            val action = intent.action ?: return
            when (action) {
                "cn.seldenor.lpublic.other.LocationForegroundService.Action" -> {
                }
                /**
                 * 实时价格
                 */
                "senddistance.action" -> {
                    // The stroke extra must be present and be an Sp.Specially, otherwise the cast
                    // throws inside onReceive. The same holds for the other stroke casts below,
                    // each with its own type.
                    val stroke = intent.getParcelableExtra<Parcelable>("stroke") as Sp.Specially
                    // Types 1 and 2 only change which log label sendDisrance uses. The same bean
                    // JSON is sent either way.
                    sendDisrance(1, stroke)
                }
                /**
                 * 等待时长、等待费用
                 */
                "sendwaittime.action" -> {
                    val stroke = intent.getParcelableExtra<Parcelable>("stroke") as Sp.Specially
                    sendDisrance(2, stroke)
                }
                /**
                 * 车牌号
                 */
                "userlicenceplate.action" -> {
                    // uploadDriverLocation reads licenseId and vehicleNo on every tick. Missing
                    // extras are stored as empty strings.
                    licenseId = intent.getStringExtra("LicenseId") ?: ""
                    vehicleNo = intent.getStringExtra("VehicleNo") ?: ""
                }
                /**
                 * 司机状态与订单
                 */
                "userstatus.action" -> {
                    // BizStatus defaults to 4, the same as the field's initial value. All three
                    // fields are sent in every id 10 location message.
                    bizStatus = (intent.getIntExtra("BizStatus", 4))
                    orderId = intent.getStringExtra("OrderId") ?: ""
                    ordersId = intent.getStringExtra("ordersId") ?: ""
                }
                /**
                 * 发送长链接纠偏后的位置信息
                 */
                "senddataaftercorrection.action" -> {
                    val stroke = intent.getParcelableExtra<Parcelable>("stroke") as Locations.LocationBean
                    // type is kept in the service field so the pid 40 acknowledgement can
                    // broadcast it back later. It defaults to 1.
                    type = intent.getIntExtra("type", 1)

                    // Unlike most sends, sendLocationInfo keeps the data and retries once a second
                    // while the connection is not open.
                    sendLocationInfo(stroke)
                }
                /**
                 * 应用前后台切换
                 */
                "cn.seldenor.driver.foreground_state.action" -> {
                    // A missing extra is read as false.
                    foreground = intent.getBooleanExtra("cn.seldenor.driver.is_foreground", false)

                    if (Logutils.isEnabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("应用前后台切换---$foreground"))
                    }
                }
                /**
                 * 司乘同显
                 */
                "sendpassengerinfo.action" -> {
                    val stroke = intent.getParcelableExtra<Parcelable>("stroke") as Sendpassenger.SendpassengerBran

                    sendPassengerInfo(stroke)
                }
                /**
                 * 美团导航事件
                 */
                "sendmeituannavigateevent.action" -> {
                    if (Logutils.isEnabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "美团订单长链接发送导航事件---")
                    }
                }
                /**
                 * 修改目的地广播
                 */
                "request.action" -> {
                    if (Logutils.isEnabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("修改目的地接收长链接---"))
                    }
                    val stroke = intent.getParcelableExtra<Parcelable>("stroke") as RequestBean
                    // sendRequest likewise keeps a one-second retry going while the connection is
                    // not open.
                    sendRequest(stroke)
                }
                /**
                 * 发送美团等待派单，推送定位
                 */
                "sendmeituanwaitingorder.action" -> {
                    if (Logutils.isEnabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "长链接发送美团等待派单---")
                    }
                    val stroke = intent.getParcelableExtra<Parcelable>("stroke") as Locations.LocationBean
                    sendMeiTuanLocation(stroke)
                }
            }
        }
    }

    /**
     * Used as the notification channel id through getChannelId.
     */
    val serviceName = "长连接服务"
    val baseApplication: BaseApplication get() = application
    /**
     * Written by the foreground-state broadcast and starts as true.
     */
    private var foreground = true

    /**
     * 获取最新定位信息
     */
    val locationFlow: StateFlow<Location?> = (AppJoint2.service(BaiduRouterService::class.java)
        ?: throw RuntimeException("Service ${BaiduRouterService::class.java.name} cannot resolved!!!"))
        .locationFlow
        .stateIn(
            scope = lifecycleScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )
    /**
     * Returns the current StateFlow value, which is null until the first location arrives. The
     * stateIn call just above uses SharingStarted.Eagerly, so it starts collecting the router's
     * locationFlow as soon as the service is constructed.
     */
    val lastLocation: Location? get() = locationFlow.value

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * after locationFlow. The collector discards the values, and lastLocation reads the cached
     * value instead.
     */
    init {
        lifecycleScope.launch {
            locationFlow.filterNotNull().collectLatest { }
        }
    }

    /**
     * Sent as type in both location messages. Nothing in this file changes it from 2.
     */
    var messageType = 2
    private var licenseId = ""
    var vehicleNo = ""
    /**
     * bizStatus and orderId start as 4 and "0". The user-status broadcast sets them, the
     * order-cancel push resets them to 3 and "0", and uploadDriverLocation sends them as BizStatus
     * and OrderId.
     */
    var bizStatus = 4
    var orderId = 0.toString()
    var ordersId = ""
    /**
     * Echoed back in the pid 40 broadcast.
     */
    var type = 1

    @SuppressLint("InvalidWakeLockTag")
    fun wakeScreen() {
        val powerManager =
            getSystemService(Context.POWER_SERVICE) as PowerManager
        // Acts only when the screen is not interactive. The lock uses ACQUIRE_CAUSES_WAKEUP, so
        // acquiring it turns the screen on. It is released right after acquiring, with 60000 ms
        // given as the acquire timeout.
        if (!powerManager.isInteractive) {
            val wakeLock: PowerManager.WakeLock? =
                powerManager.newWakeLock((PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP), "wakeupScreen")
            wakeLock?.acquire(60000L)
            wakeLock?.release()
        }
    }

    /**
     * Disposing the timer and setting the field to null lets onOpen's guard start a fresh loop on
     * the next open. With no timer, this does nothing.
     */
    fun disposeLocationTimer() {
        locationTimer?.let {
            it.dispose()
            locationTimer = null
        }
    }

    /**
     * Setting the field to null reopens the guard in sendLocationInfo, so the next call while
     * disconnected can start a new wait.
     */
    fun disposeCorrectionTimer() {
        correctionTimer?.let {
            it.dispose()
            correctionTimer = null
        }
    }

    /**
     * Setting the field to null reopens the guard in sendRequest, so the next request while
     * disconnected can start a new wait.
     */
    fun disposeRequestTimer() {
        requestTimer?.let {
            it.dispose()
            requestTimer = null
        }
    }

    /**
     * Sends the compact id 100 message, with latitude under y, longitude under x and a timestamp
     * in seconds. The last stored user is looked up inside a coroutine. With no user nothing is
     * sent, and the frame is dropped rather than queued when the connection isn't open.
     */
    private fun uploadDriverLocation2(location: Location) {
        lifecycleScope.launch {
            val user = baseApplication.database.userDao().queryLastUser() ?: return@launch

            val message = ArrayMap<String, Any?>().apply {
                put("id", 100)
                put("type", messageType)
                put("uid", user.uid)
                put("isDriver", 1)
                // Integer division truncates to whole seconds, so 12,345 ms becomes 12.
                put("timeStamp", System.currentTimeMillis() / 1000)

                val data = ArrayMap<String, Any?>().apply {
                    put("y", location.latitude)
                    put("x", location.longitude)
                }
                put("data", data)
            }
            if (webSocketClient != null && webSocketClient!!.isOpen) {
                if (webSocketClient!!.readyState != ReadyState.OPEN) {
                    if (Logutils.isEnabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "连接中---")
                    }
                    return@launch
                }

                if (Logutils.isEnabled) {
                    Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("长链接传输位置---" + JsonUtils.toJsonString(message)))
                }

                webSocketClient!!.send(JsonUtils.toJsonString(message))
                TLogService.logd("WebSocketService", "长链接传输位置", JsonUtils.toJsonString(message))
            }
        }
    }

    /**
     * Sends the request at once when the connection is open. Otherwise it starts a one-second poll
     * on the main thread that sends this same request once the client is open or gone. While a
     * poll is waiting, further requests return without being queued, so only the first one is
     * delivered.
     */
    private fun sendRequest(requestBean: RequestBean) {
        val client = webSocketClient ?: return
        if (client.isOpen) {
            if (client.readyState != ReadyState.OPEN) {
                if (Logutils.isEnabled) {
                    Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "连接中---")
                }
                return
            }
            TLogService.logd("WebSocketService", "长链接倒计时结束主动发送请求确认成功修改目的地", JsonUtils.toJsonString(requestBean))

            if (Logutils.isEnabled) {
                Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("长链接倒计时结束主动发送请求确认成功修改目的地---" + JsonUtils.toJsonString(requestBean)))
            }

            client.send(JsonUtils.toJsonString(requestBean))
        } else {
            if (requestTimer != null && !requestTimer!!.isDisposed) {
                return
            }
            /**
             * 每秒检查一次，连接可用后发送
             */
            requestTimer = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    val current = webSocketClient
                    // The poll keeps waiting only while a client exists and isn't open. If
                    // webSocketClient has become null the poll ends too, and the safe call below
                    // then sends nothing.
                    if (current != null && !current.isOpen) {
                        return@subscribe
                    }
                    // The timer is disposed before sending, so the request goes out at most once.
                    disposeRequestTimer()
                    TLogService.logd("WebSocketService", "长链接倒计时结束主动发送请求确认成功修改目的地", JsonUtils.toJsonString(requestBean))
                    webSocketClient?.send(JsonUtils.toJsonString(requestBean))
                }
        }
    }

    /**
     * Builds the id 10 location message from the last stored user, the shared status fields and
     * the given location. It is sent only if the connection is open at that moment.
     */
    private fun uploadDriverLocation(location: Location) {
        lifecycleScope.launch {
            val user = baseApplication.database.userDao().queryLastUser() ?: return@launch

            val message = ArrayMap<String, Any?>().apply {
                put("id", 10)
                put("type", messageType)

                put("uid", user.uid)
                put("ordersId", ordersId)
                // messageId is the current time in milliseconds as a string, so two messages built
                // in the same millisecond share it.
                put("messageId", System.currentTimeMillis().toString())
                put("isDriver", 1)
                /**
                 * 车牌号
                 */
                put("LicenseId", licenseId)
                /**
                 * 当前城市编码
                 */
                put("DriverRegionCode", SharePreferenceUtils.getValue(applicationContext, "citycodenew", "").toString())
                put("VehicleNo", vehicleNo)
                /**
                 * 10位数到秒的时间戳
                 */
                put("PositionTime", System.currentTimeMillis() / 1000)
                // PositionTime and ts are both in seconds but come from separate clock reads, so
                // they differ by one if a second boundary falls between them.
                put("ts", System.currentTimeMillis() / 1000)
                put("Encrypt", 3)
                put("tenantId", Constants.tenantId)
                // Direction is read from the location's extras under "direction". It is null when
                // the location has no extras, and "" when the key is absent.
                put("Direction", location.extras?.getString("direction", ""))
                // Altitude and speed are sent as their Double and Float string forms, for example
                // "12.5" and "3.0".
                put("Elevation", location.altitude.toString() + "")
                put("Speed", location.speed.toString() + "")
                put("BizStatus", bizStatus)
                put("OrderId", orderId)

                val locations = ArrayMap<String, Any?>().apply {
                    put("lat", location.latitude)
                    put("lon", location.longitude)
                }
                put("data", locations)
            }
            if (webSocketClient != null && webSocketClient!!.isOpen) {
                if (webSocketClient!!.readyState != ReadyState.OPEN) {
                    if (Logutils.isEnabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "连接中---")
                    }
                    return@launch
                }

                if (Logutils.isEnabled) {
                    Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("长链接传输位置---" + JsonUtils.toJsonString(message)))
                }

                webSocketClient!!.send(JsonUtils.toJsonString(message))
                TLogService.logd("WebSocketService", "长链接传输位置", JsonUtils.toJsonString(message))
            }
        }
    }

    /**
     * Sends the bean as JSON only when the connection is open. Otherwise the data is dropped with
     * no retry.
     */
    private fun sendPassengerInfo(passengerBean: Sendpassenger.SendpassengerBran) {
        lifecycleScope.launch {
            val client = webSocketClient ?: return@launch
            if (client.isOpen) {
                if (client.readyState != ReadyState.OPEN) {
                    if (Logutils.isEnabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("连接中---"))
                    }
                    return@launch
                }

                if (Logutils.isEnabled) {
                    Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("长链接传输司乘同显---" + JsonUtils.toJsonString(passengerBean)))
                }
                TLogService.logd("WebSocketService", "长链接传输司乘同显", JsonUtils.toJsonString(passengerBean))

                client.send(JsonUtils.toJsonString(passengerBean))
            }
        }
    }

    /**
     * Same rule as sendPassengerInfo: the bean is sent only while the connection is open, and
     * dropped otherwise.
     */
    private fun sendMeiTuanLocation(specially: Locations.LocationBean) {
        lifecycleScope.launch {
            val client = webSocketClient ?: return@launch

            if (client.isOpen) {
                if (client.readyState != ReadyState.OPEN) {
                    if (Logutils.isEnabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("连接中---"))
                    }
                    return@launch
                }

                if (Logutils.isEnabled) {
                    Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("长链接美团发送定位---" + JsonUtils.toJsonString(specially)))
                }
                TLogService.logd("WebSocketService", "长链接美团发送定位", JsonUtils.toJsonString(specially))

                client.send(JsonUtils.toJsonString(specially))
            }
        }
    }

    /**
     * Called from each timer tick. It needs a stored user for the uid, and does nothing when there
     * is none or when the connection isn't open.
     */
    private fun sendHeart() {
        lifecycleScope.launch {
            val user = baseApplication.database.userDao().queryLastUser() ?: return@launch
            val heart = Heart(user.uid)
            /**
             * 判断是否连接
             */
            val client = webSocketClient ?: return@launch
            if (client.isOpen) {
                /**
                 * 查看是否连接中
                 */
                if (client.readyState != ReadyState.OPEN) {
                    if (Logutils.isEnabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("连接中---"))
                    }
                    return@launch
                }

                if (Logutils.isEnabled) {
                    Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("长链接传输心跳---" + JsonUtils.toJsonString(heart)))
                }

                client.send(JsonUtils.toJsonString(heart))
                TLogService.logd("WebSocketService", "长链接传输心跳", JsonUtils.toJsonString(heart))
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, which is the connection thread for onMessage
     * acknowledgements. Unlike the coroutine-based senders, the reply is sent before onMessage
     * continues.
     */
    private fun sendReply(replyBean: ReplyBean) {
        /**
         * 判断是否连接
         */
        val client = webSocketClient ?: return
        if (client.isOpen) {
            /**
             * 查看是否连接中
             */
            if (client.readyState != ReadyState.OPEN) {
                if (Logutils.isEnabled) {
                    Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("连接中---"))
                }
                return
            }
            TLogService.logd("WebSocketService", "长链接传输收到订单状态变化的回复", JsonUtils.toJsonString(replyBean))

            if (Logutils.isEnabled) {
                Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("长链接传输收到订单状态变化的回复---" + JsonUtils.toJsonString(replyBean)))
            }

            client.send(JsonUtils.toJsonString(replyBean))
        }
    }

    /**
     * 推送计价或等待时长数据
     * @param bean Specially
     */
    private fun sendDisrance(type: Int, bean: Sp.Specially) {
        // Serializes the whole Specially bean. The type argument only selects the log text.
        lifecycleScope.launch {
            /**
             * 判断是否连接
             */
            val client = webSocketClient ?: return@launch
            if (client.isOpen) {
                /**
                 * 查看是否连接中
                 */
                if (client.readyState != ReadyState.OPEN) {
                    if (Logutils.isEnabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("连接中---"))
                    }
                    return@launch
                }
                when (type) {
                    /**
                     * type==1传输计费数据
                     */
                    1 -> {
                        TLogService.logd("WebSocketService", "长链接传输价格", JsonUtils.toJsonString(bean))

                        if (Logutils.isEnabled) {
                            Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("长链接传输价格---" + JsonUtils.toJsonString(bean)))
                        }
                    }
                    /**
                     * 其余传输等待时长数据
                     */
                    else -> {
                        TLogService.logd("WebSocketService", "长链接传输等待时长", JsonUtils.toJsonString(bean))

                        if (Logutils.isEnabled) {
                            Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("长链接传输等待时长---" + JsonUtils.toJsonString(bean)))
                        }
                    }
                }
                client.send(JsonUtils.toJsonString(bean))
            }
        }
    }

    /**
     * 司机上传纠偏之后司机相关位置
     *
     * @param specially
     */
    @SuppressLint("AutoDispose")
    private fun sendLocationInfo(specially: Locations.LocationBean) {
        // Sends the corrected location immediately when the connection is open. While disconnected
        // it waits through correctionTimer the same way sendRequest does, and later calls during
        // the wait are dropped.
        lifecycleScope.launch {
            /**
             * 判断是否连接
             */
            val client = webSocketClient ?: return@launch
            if (client.isOpen) {
                /**
                 * 查看是否连接中
                 */
                if (client.readyState != ReadyState.OPEN) {
                    if (Logutils.isEnabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, ("连接中---"))
                    }
                    return@launch
                }

                if (Logutils.isEnabled) {
                    Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "长链接传输纠偏后数据---" + JsonUtils.toJsonString(specially))
                }
                TLogService.logd("WebSocketService", "长链接传输纠偏后数据", JsonUtils.toJsonString(specially))
                client.send(JsonUtils.toJsonString(specially))
            } else {
                if (correctionTimer != null && !correctionTimer!!.isDisposed) {
                    return@launch
                }
                /**
                 * 每秒检查一次，连接可用后发送
                 */
                correctionTimer = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        // Same rule as sendRequest's poll: keep waiting only while a non-null
                        // client is not open.
                        val current = webSocketClient
                        if (current != null && !current.isOpen) {
                            return@subscribe
                        }
                        // Disposed before sending, so each waiting location goes out at most once.
                        disposeCorrectionTimer()
                        TLogService.logd("WebSocketService", "长链接传输纠偏后数据", JsonUtils.toJsonString(specially))

                        if (Logutils.isEnabled) {
                            Log.i("GLOBL_LOG_PREFIX-->" + WebSocketService::class.simpleName, "长链接传输纠偏后数据---" + JsonUtils.toJsonString(specially))
                        }
                        webSocketClient?.send(JsonUtils.toJsonString(specially))
                    }
            }
        }
    }

}

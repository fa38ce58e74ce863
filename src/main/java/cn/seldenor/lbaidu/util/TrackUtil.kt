/*
 * Wraps the trace client for one order: it starts the trace service and point gathering, attaches
 * custom attributes to uploaded points, and holds a distance request whose time window the caller
 * fills in. The order of calls matters. startService, or one of its aliases, must run before
 * updateDistance, and createDistanceRequest must run before setRequestStartTime or updateEndTime,
 * because those use !! and throw otherwise. The start, stop and gather calls share the client, the
 * Trace and the listener that startService builds. The block at the end only maps other method
 * names onto these steps.
 */
package cn.seldenor.lbaidu.util

import android.content.Context
import android.util.Log

import cn.seldenor.lpublic.Constants

import com.baidu.trace.LBSTraceClient
import com.baidu.trace.Trace
import com.baidu.trace.api.track.DistanceRequest
import com.baidu.trace.api.track.SupplementMode
import com.baidu.trace.model.BaseRequest
import com.baidu.trace.model.OnCustomAttributeListener
import com.baidu.trace.model.OnTraceListener
import com.baidu.trace.model.ProcessOption
import com.baidu.trace.model.PushMessage
import com.baidu.trace.model.TransportMode

import java.util.concurrent.atomic.AtomicInteger

class TrackUtil {
    var traceClient: LBSTraceClient? = null
    private var needObjectStorage = false
    //轨迹startTrace
    var trace: Trace? = null
    /**
     * Read from Constants.timeoutMillis, the same constant fillRequest writes, so the Trace, the
     * distance request and filled requests all carry one service id.
     */
    private  val serviceId: Long = Constants.timeoutMillis
    /**
     * Both createDistanceRequest and initClient set this to the prefix plus the order id, so order
     * 42 becomes the prefix followed by "42".
     */
    var entityName = ""

    //鹰眼目的地计算接口请求
    var distanceRequest: DistanceRequest? = null
    //紧急路况
    var laneInfoUpdate = 0

    //请求标识
    private val tagCounter = AtomicInteger()

    /**
     * Replaced on every initListener call, so the stop and gather methods pass whichever listener
     * the latest startService built.
     */
    private var traceListener: OnTraceListener? = null
    /**
     * Sets up a query of processed points with denoising, map matching, the driving transport mode
     * and driving mileage supplement. The first constructor argument is fixed at 2 rather than
     * taken from nextTag. Start and end times are left for setRequestStartTime and updateEndTime.
     */
    fun createDistanceRequest(orderId: Int) {
        entityName = Constants.tracePrefix + orderId
        distanceRequest = DistanceRequest(2,serviceId, entityName)
        distanceRequest!!.isProcessed = true
        val processOption = ProcessOption()
        //是否需要去噪
        processOption.setNeedDenoise(true)
        //是否需要进行纠偏
        processOption.setNeedMapMatch(true)
        // 设置交通参与者
        processOption.transportMode = TransportMode.driving
        distanceRequest!!.setProcessOption(processOption)
        //设置里程补偿方式
        distanceRequest!!.setSupplementMode(SupplementMode.driving)
    }

    /**
     * 获取请求标识
     *
     * @return tag标记
     */
    fun nextTag(): Int {
        // The counter starts at zero, so the first call returns 1 and the second returns 2.
        // Because it is atomic, concurrent callers on one instance never get the same tag.
        return tagCounter.incrementAndGet()
    }



    //初始化轨迹服务监听器
    fun initListener() {
        // The bind, start, stop, gather and storage callbacks only log the message and ignore
        // errorNo. The push and upload callbacks do nothing, so results show up only in the log.
        traceListener = object : OnTraceListener {
            /**
             * 绑定服务回调接口
             */
            override fun onBindServiceCallback(errorNo: Int, message: String) {
                Log.e("assssssssssssss1111", message.toString())
            }

            /**
             * 开启服务回调接口
             */
            override fun onStartTraceCallback(errorNo: Int, message: String) {
                Log.e("assssssssssssss1111", message.toString())
            }

            /**
             * 停止服务回调接口
             */
            override fun onStopTraceCallback(errorNo: Int, message: String) {
                Log.e("assssssssssssss2222", message.toString())
            }

            /**
             * 开启采集回调接口
             */
            override fun onStartGatherCallback(errorNo: Int, message: String) {
                Log.e("assssssssssssss333", message.toString())
            }

            /**
             * 停止采集回调接口
             */
            override fun onStopGatherCallback(errorNo: Int, message: String) {
                Log.e("assssssssssssss1111", message.toString())
            }



            /**
             * 推送回调接口
             *
             * @param messageType    推送消息类型
             * @param pushMessage    推送消息内容
             */
            override fun onPushCallback(messageType: Byte, pushMessage: PushMessage) {
            }

            /**
             * 轨迹上传回调接口
             */
            override fun onTraceDataUploadCallBack(
                errorNo: Int,
                failedSize: String?,
                successPoints: Int,
                totalPoints: Int
            ) {
            }

            /**
             * 绑定百度云鹰对象存储服务回调接口
             */
            override fun onInitBOSCallback(errorNo: Int, message: String) {
                Log.e("assssssssssssss1111", message.toString())

            }
        }
    }

    /**
     * 填充请求tag和ID
     *
     * @param request 请求
     */
    fun fillRequest(request: BaseRequest) {
        // The tag comes from the shared counter, so each filled request gets the next number after
        // any earlier nextTag call.
        request.setTag(nextTag())
        request.setServiceId(Constants.timeoutMillis)
    }

    fun updateEndTime() {
        // The time is in seconds, not milliseconds: 12_345_678 ms becomes 12_345. The value passed
        // to setRequestStartTime must use the same unit.
        distanceRequest!!.setEndTime(System.currentTimeMillis() / 1000)
    }
    fun setRequestStartTime(startTime: Long) {
        distanceRequest!!.setStartTime(startTime)
    }



    //开启服务
    fun startService(context: Context,orderId:Int) {
        // The client and Trace must exist before startTrace. Each call builds a new LBSTraceClient
        // and listener and replaces the references held before.
        initClient(context,orderId)
        initListener()
        traceClient?.startTrace(trace, traceListener)
    }

    //初始化服务客户端
    private fun initClient(context: Context, orderId:Int) {
        // Privacy consent is set before the client is constructed.
        LBSTraceClient.setAgreePrivacy(context, true)
        traceClient = LBSTraceClient(context)
        entityName = Constants.tracePrefix + orderId
        trace = Trace(serviceId, entityName, needObjectStorage)
        // Passes 3 and 6 as the gather and pack intervals.
        traceClient!!.setInterval(3, 6)
        Log.e("assssssssssssss1111", "开始鹰眼服务")
    }
    //开启采集
    fun startGather(){

        // The ?. call skips gathering when startService has not created a client yet.
        traceClient?.startGather(traceListener)
    }
    //停止服务
    fun stopTrace(){
          // Uses the Trace and listener from the most recent startService.
          traceClient?.stopTrace(trace,traceListener)
        Log.e("assssssssssssss3333", "停止服务")
    }
    //停止采集
    fun stopGather(){
        traceClient?.stopGather(traceListener)
        Log.e("assssssssssssss1111", "关闭鹰眼服务")
    }



    //修改行程信息
    fun updateDistance(remainDistance: Int, remainTime: Int) {
        // Registers a new attribute listener on each call and requires the client to exist.
        // Distance and duration are captured as they are at call time. Price and laneInfoUpdate
        // are read from the fields each time the callback runs, so updatePrice and updateLaneInfo
        // take effect without calling this again.
        traceClient!!.setOnCustomAttributeListener(object : OnCustomAttributeListener {
            override fun onTrackAttributeCallback(): MutableMap<String, String> {
                return hashMapOf<String, String>().apply {
                    this["distance"] = remainDistance.toString()
                    this["duration"] = remainTime.toString()
                    this["price"] =price
                    this["laneInfoUpdate"] = laneInfoUpdate.toString()
                }
            }

            // Returning null here means attributes come only from the callback without a location
            // time.
            override fun onTrackAttributeCallback(locTime: Long): MutableMap<String, String>? {
                return null
            }
        })
    }

    fun updateLaneInfo(laneInfoUpdate: Int) {
        this.laneInfoUpdate = laneInfoUpdate
    }

    fun updatePrice(price: String) {
        this.price = price
    }


    /**
     * The attribute listener reads this when its callback runs; it stays empty until updatePrice
     * is called.
     */
    var price=""

    // The order screens call the steps above under these names.
    fun init(context: Context, orderId: Int) = startService(context, orderId)
    fun initialize(context: Context, orderId: Int) = startService(context, orderId)
    fun setOrderId(orderId: Int) = createDistanceRequest(orderId)
    fun bindOrder(orderId: Int) = createDistanceRequest(orderId)
    fun setStartTime(startTime: Long) = setRequestStartTime(startTime)
    fun startTrace(startTime: Long) = setRequestStartTime(startTime)
    fun startTrack(startTime: Long) = setRequestStartTime(startTime)
    /**
     * Without an argument, startTrace starts gathering; startTrace(startTime) only sets the
     * request start time.
     */
    fun startTrace() = startGather()
    fun startTrack() = startGather()
    fun stopTrack() = stopGather()
    fun stopService() = stopTrace()
    /**
     * All four names only stamp the end time on the existing distance request.
     */
    fun prepareDistanceQuery() = updateEndTime()
    fun prepareQuery() = updateEndTime()
    fun buildDistanceRequest() = updateEndTime()
    fun refreshDistanceRequest() = updateEndTime()
    val client get() = traceClient
    /**
     * The client property's getter already compiles to getClient(), so this function gets another
     * JVM name to avoid a clashing signature. The next two do the same for the getters of
     * traceClient and distanceRequest.
     */
    @JvmName("obtainClient")
    fun getClient() = traceClient
    @JvmName("obtainTraceClient")
    fun getTraceClient() = traceClient
    @JvmName("obtainDistanceRequest")
    fun getDistanceRequest() = distanceRequest
    fun updateRemain(remainDistance: Int, remainTime: Int) = updateDistance(remainDistance, remainTime)
    fun updateRemainInfo(remainDistance: Int, remainTime: Int) = updateDistance(remainDistance, remainTime)
    fun updateRoute(remainDistance: Int, remainTime: Int) = updateDistance(remainDistance, remainTime)
    fun updateTrackRemaining(remainDistance: Int, remainTime: Int) = updateDistance(remainDistance, remainTime)
    fun updateType(type: Int) = updateLaneInfo(type)
    fun setTrackMode(type: Int) = updateLaneInfo(type)
}

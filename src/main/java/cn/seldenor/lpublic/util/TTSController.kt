/*
 * Queues text and speaks it item by item through the Baidu SpeechSynthesizer in online mode, with
 * every step driven by one Handler. speak() cleans the text, appends it to the queue and posts a
 * start message. The handler takes the head of the queue only while nothing is playing. The
 * listener's finish and error callbacks post the next message, the finish one optionally after
 * delayMillis, so the queue drains one utterance at a time. The queue, the playing flag and a
 * synthesizer created on first use are shared state, and the context must be set through init()
 * before the first text is spoken.
 */
package cn.seldenor.lpublic.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.Log
import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.util.speek.OfflineResource
import com.baidu.tts.client.SpeechError
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.SpeechSynthesizerListener
import com.baidu.tts.client.TtsMode
import java.io.IOException
import java.util.LinkedList

/**
 * 文本转语音控制器
 * - 一次性加入文本，根据队列顺序播放，播放完自动开始下一条
 * - 支持停止播放（清空队列）
 * - 在线合成，需要网络
 */
open class TTSController {
    /**
     * Created once and reused, so a synthesizer rebuilt after release() reports to the same
     * listener.
     */
    private var listener: BaiduSpeechSynthesizerListener? = null
    var context: Context? = null
    /**
     * Pending texts in play order; the handler removes the head when it starts speaking it, and
     * setList() swaps in a different list object.
     */
    var queue: LinkedList<String?> = LinkedList()
        private set
    /**
     * The setter gets another JVM name because the explicit setPlaying(Boolean) method would
     * otherwise clash with it.
     */
    @set:JvmName("assignPlaying")
    var playing: Boolean = false
    private val nextMessage = 1
    private val startMessage = 2
    private var synthesizer: SpeechSynthesizer? = null
    private val appId = Constants.productId
    private val apiKey = Constants.secretKey
    private val secretKey = Constants.accessSecret

    /**
     * Pause after a finished utterance before the next one starts; 0 sends the next message at
     * once instead of through postDelayed.
     */
    var delayMillis = 0

    /**
     * Returns null when OfflineResource throws IOException.
     */
    open fun loadOfflineResource(voiceType: String?): OfflineResource? {
        return try {
            OfflineResource(context, voiceType)
        } catch (e: IOException) {
            "------${e.message}---${e.printStackTrace()}".logE()
            e.printStackTrace()
            null
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        // Emptying the queue first means a next message still pending after release finds nothing
        // to dequeue and so does not rebuild the synthesizer.
        queue.clear()
        playing = false
        if (synthesizer != null) {
            synthesizer?.stop()
            synthesizer?.release()
            // With the field null, the next dequeued text goes through initSynthesizer() again.
            synthesizer = null
        }
    }

    /**
     * Runs on the handler's Looper the first time a text is dequeued; setContext(context) uses
     * whatever init() stored.
     */
    private fun initSynthesizer() {
        synthesizer = SpeechSynthesizer.getInstance()
        synthesizer?.setContext(context)
        if (listener == null) {
            listener = BaiduSpeechSynthesizerListener()
        }
        synthesizer?.setSpeechSynthesizerListener(listener)
        synthesizer?.setApiKey(apiKey, secretKey)
        synthesizer?.setAppId(appId)
        // 发音人
        synthesizer?.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0")
        // 音量
        synthesizer?.setParam(SpeechSynthesizer.PARAM_VOLUME, "15")
        // 语速
        synthesizer?.setParam(SpeechSynthesizer.PARAM_SPEED, "5")
        // 音调
        synthesizer?.setParam(SpeechSynthesizer.PARAM_PITCH, "5")
        synthesizer?.initTts(TtsMode.ONLINE)
    }

    /**
     * 取得播放状态
     *
     * @return 返回 true 为正在播放，返回 false 没有播放
     */
    fun isPlaying(): Boolean {
        return playing
    }

    // Callers reach the state, the queue and the settings under these names too.
    @get:JvmName("isPlayingValue")
    @set:JvmName("setPlayingValue")
    var isPlaying: Boolean
        get() = playing
        set(value) {
            playing = value
        }

    fun isSpeaking(): Boolean = playing

    @get:JvmName("speakQueueValue")
    val speakQueue: LinkedList<String?> get() = queue

    @get:JvmName("speechQueueValue")
    val speechQueue: LinkedList<String?> get() = queue

    @JvmName("speakQueueList")
    fun speakQueue(): LinkedList<String?> = queue

    fun getSpeechQueue(): LinkedList<String?> = queue

    fun getSpeakQueue(): LinkedList<String?> = queue

    @JvmName("assignContext")
    fun setContext(context: Context?) {
        this.context = context
    }

    fun initialize(context: Context) = init(context)

    @JvmName("assignDelayMillis")
    fun setDelayMillis(millSeconds: Int) = setDelayTime(millSeconds)

    fun setSpeakInterval(millSeconds: Int) = setDelayTime(millSeconds)

    fun stopSpeaking() = stop()

    fun sendNextMessage() {
        handler?.obtainMessage(nextMessage)?.sendToTarget()
    }

    fun init(context: Context) {
        this.context = context
    }

    /**
     * 设置每条语音播放完后到下一条开始的间隔（毫秒），0 为立即播放
     */
    fun setDelayTime(millSeconds: Int) {
        delayMillis = millSeconds
    }

    fun setPlaying(isPlay: Boolean) {
        "setPlaying---$playing-------$isPlay".log()
        playing = isPlay
    }

    fun setList(list: LinkedList<String?>) {
        queue = list
    }

    /**
     * 文本转语音并播放，支持消息队列形式。
     */
    fun speak(text: String?) {
        // A null text is queued as null; other texts are normalized first.
        queue.addLast(text?.normalizeText())
        "-->startSpeaking-----${queue.size}".log()
        // The handler, not this call, decides whether playback starts now or waits for the current
        // utterance to end.
        handler?.obtainMessage(startMessage)?.sendToTarget()
    }

    /**
     * 停止播放，和清空消息队列。
     */
    fun stop() {
        // After the queue is cleared, a next message posted by a later callback only resets
        // playing to false.
        queue.clear()
        if (synthesizer != null) {
            synthesizer?.stop()
        }
        playing = false
    }

    inner class BaiduSpeechSynthesizerListener : SpeechSynthesizerListener {
        override fun onSynthesizeStart(utteranceId: String?) {
        }

        override fun onSynthesizeDataArrived(
            utteranceId: String?, dataBuffer: ByteArray?, progress: Int,
            engineType: Int
        ) {
            // nothing to do
        }

        override fun onSynthesizeFinish(utteranceId: String?) {
            "-->onSynthesizeFinish".log()
        }

        override fun onSpeechStart(utteranceId: String?) {
            playing = true
            "-->onSpeechStart".log()
        }

        override fun onSpeechProgressChanged(utteranceId: String?, progress: Int) {
            "-->onSpeechProgressChanged".log()
            playing = true
        }

        /**
         * Clearing playing here is what lets the following next message dequeue another text.
         */
        override fun onSpeechFinish(utteranceId: String?) {
            "-->onSpeechFinish".log()
            playing = false
            if (delayMillis == 0) {
                handler.obtainMessage(nextMessage).sendToTarget()
            } else {
                // With delayMillis = 500, the next utterance is requested about 500 ms after this
                // one ends.
                handler.postDelayed({ handler.obtainMessage(nextMessage).sendToTarget() }, delayMillis.toLong())
            }
        }

        override fun onError(
            utteranceId: String?, error: SpeechError?
        ) {
            "-->onError: $utteranceId : Code: ${error?.code}  Desc: ${error?.description}".log()
            // An error is handled like a finish, but with no delay, so the failed text is dropped
            // and the queue moves on.
            playing = false
            handler.obtainMessage(nextMessage).sendToTarget()
            return
        }
    }

    /**
     * Bound to the Looper of the thread that constructs the controller, which serializes all queue
     * and flag changes made here. Returning false also lets the Handler's own handleMessage run.
     */
    var handler: Handler = Handler { msg ->
        when (msg.what) {
            nextMessage -> {
                "--2-->-$playing-------${queue.size}".log()
                if (!playing && queue.size > 0) {
                    // Set before speak() so that a start message handled before onSpeechStart does
                    // not dequeue a second text.
                    playing = true
                    val text = queue.removeFirst()
                    if (synthesizer == null) {
                        initSynthesizer()
                    }
                    "--几个意思->-$synthesizer-------$text".log()
                    synthesizer?.speak(text)
                } else {
                    // Reached when something is playing or the queue is empty; with an empty queue
                    // it leaves the controller idle.
                    playing = false
                    "--几个意思->-".log()
                }
            }
            startMessage -> {
                "--1-->-$playing-------${queue.size}".log()
                // Only starts the queue when nothing is playing; otherwise finish or error posts
                // the next one.
                if (!playing) {
                    sendNextMessage()
                }
            }
        }
        false
    }

    /**
     * Anything other than CJK ideographs in U+4E00–U+9FFF, ASCII letters and digits counts as a
     * symbol.
     */
    private val punctuationRegex = "[^\\u4e00-\\u9fffA-Za-z0-9]".toRegex()
    private val whitespaceRegex = "\\s+".toRegex()

    /**
     * 将中文、英文字母、数字以外的字符替换为空格，并合并连续空白。
     */
    private fun String.normalizeText(): String {
        // For example, "Hi, 你好!!" becomes "Hi  你好  " here, then "Hi 你好 " after spaces are merged;
        // leading and trailing spaces stay.
        val withoutSymbols = punctuationRegex.replace(this, " ")
        return whitespaceRegex.replace(withoutSymbols, " ")
    }

    // 仅在日志开关打开时输出
    private fun String.log() {
        if (Logutils.isDebug) {
            Log.i("GLOBL_LOG_PREFIX-->" + TTSController::class.simpleName, this)
        }
    }

    private fun String.logE() {
        if (Logutils.isDebug) {
            Log.e("GLOBL_LOG_PREFIX-->" + TTSController::class.simpleName, this)
        }
    }

    companion object {
        /**
         * The single instance keeps the context given to init() for as long as the process lives.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: TTSController? = null

        // 读text的引擎
        @Synchronized
        fun getInstance(): TTSController = createInstance()!!

        private fun createInstance(): TTSController? {
            if (instance == null) {
                instance = TTSController()
            }
            return instance
        }
    }
}

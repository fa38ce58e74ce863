/*
 * Tests trip recording and queued speech under Robolectric. Recording starts with
 * BaseApplication.startRecord and then moves through AudioRecordManager.setStatus. The tests check
 * the result through ShadowMediaRecorder and through reflection on the manager's private recorder
 * field, which holds a value only while recording. External storage is marked mounted before each
 * case. The shared manager is released after each case, so no recorder carries over into the next
 * one. The speech case counts what the synthesizer has spoken since the test began.
 */
package cn.seldenor.lpublic

import android.media.MediaRecorder
import android.os.Environment
import android.os.Looper
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.view.audiorecord.audio.AudioRecordManager
import cn.seldenor.lpublic.view.audiorecord.audio.state.AudioRecordStatus
import com.baidu.tts.client.SpeechSynthesizer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * The order's trip is recorded (BaseApplication.startRecord -> AudioRecordManager) into
 * the order's own folder, where the upload takes it from; TTSController speaks queued texts in order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OrderRecordingAndVoiceTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    /**
     * getInstance gives one manager for the whole process, which is why release() runs after every
     * case.
     */
    private val recorderManager get() = AudioRecordManager.getInstance()

    @Before
    fun storage() = ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // a phone's storage

    /**
     * RELEASE after each case leaves the shared manager without a recorder for the next test.
     */
    @After
    fun release() = recorderManager.setStatus(AudioRecordStatus.AUDIO_RECORD_RELEASE)

    /** The microphone recorder the manager holds while recording, or null. */
    private fun recorder(): MediaRecorder? =
        AudioRecordManager::class.java.getDeclaredField("recorder").apply { isAccessible = true }.get(recorderManager) as MediaRecorder?

    private fun orderDir(orderId: Int) = File(FileUtil.getCacheDirWithSeparator(app) + orderId)

    @Test
    fun recordsTheTripIntoTheOrdersFolder() {
        // As the trip screens do when the driver sets off.
        app.startRecord(app, 4201, "_order_4201")

        // The !! also asserts that startRecord really created a recorder.
        val mic = shadowOf(recorder()!!)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, mic.state)
        assertEquals(MediaRecorder.AudioSource.MIC, mic.audioSource)
        assertEquals(16000, mic.audioSamplingRate)
        val file = File(mic.outputPath)
        // The canonical forms are compared, so differences in how the two paths are written do not
        // fail the check.
        assertEquals(orderDir(4201).canonicalFile, file.parentFile!!.canonicalFile)
        // The name is 13 digits of start time in milliseconds, then the suffix passed to
        // startRecord, then .m4a.
        assertTrue(file.name.matches(Regex("\\d{13}_order_4201\\.m4a")))

        // What the microphone gave stays once the trip's recording is stopped.
        file.writeBytes(byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112))
        // STOP releases the recorder and clears the manager's field, as the next two assertions
        // check.
        recorderManager.setStatus(AudioRecordStatus.AUDIO_RECORD_STOP)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, mic.state)
        assertNull(recorder())
        assertTrue(file.exists())
    }

    @Test
    fun restartAddsASecondFileAndCancelDropsTheOneBeingWritten() {
        app.startRecord(app, 4202, "_order_4202")
        val first = File(shadowOf(recorder()!!).outputPath).apply { writeBytes(byteArrayOf(1, 2)) }
        recorderManager.setStatus(AudioRecordStatus.AUDIO_RECORD_STOP)

        // Two starts within the same millisecond would produce the same name, and the second file
        // would overwrite the first.
        Thread.sleep(2) // names carry the start time in ms
        app.startRecord(app, 4202, "_order_4202")
        val second = File(shadowOf(recorder()!!).outputPath).apply { writeBytes(byteArrayOf(3)) }
        // FINISH also keeps its file, so the folder holds exactly the two names.
        recorderManager.setStatus(AudioRecordStatus.AUDIO_RECORD_FINISH)
        assertEquals(setOf(first.name, second.name), orderDir(4202).list()!!.toSet())

        Thread.sleep(2)
        app.startRecord(app, 4202, "_order_4202")
        val dropped = File(shadowOf(recorder()!!).outputPath).apply { writeBytes(byteArrayOf(4)) }
        // CANCEL deletes the file being written; the folder's count stays at 2.
        recorderManager.setStatus(AudioRecordStatus.AUDIO_RECORD_CANCEL)
        assertFalse(dropped.exists())
        assertEquals(2, orderDir(4202).list()!!.size)
    }

    @Test
    fun speaksQueuedTextsInOrderAndStopDropsTheQueue() {
        val voice = SpeechSynthesizer.getInstance()
        val tts = TTSController().apply { init(app) }
        // spoken() may already hold texts from earlier cases, so only entries past this count are
        // compared.
        val before = voice.spoken().size

        tts.speak("乘客已取消订单, 请注意!")
        tts.speak("您有新的订单")
        // Idling the main looper lets both queued texts be spoken in turn.
        shadowOf(Looper.getMainLooper()).idle()
        // The expected first text has its comma and exclamation mark turned into spaces, and the
        // queue order is kept.
        assertEquals(listOf("乘客已取消订单 请注意 ", "您有新的订单"), voice.spoken().drop(before))
        assertFalse(tts.isPlaying())

        tts.speak("不会播报")
        // stop() comes before the looper runs, so the queued text is never spoken and the count
        // stays at 2.
        tts.stop()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, voice.spoken().size - before)
    }
}

/*
 * Records microphone audio as raw 16-bit mono PCM at 8000 Hz into a file in the app cache
 * directory. obtain() hands out one shared instance, and its AudioRecord is built at construction.
 * startRecording opens the output stream and then starts a background thread that reads buffers
 * and writes them to the stream. The recording flag is shared between the caller and the reader
 * thread, and release stops the recorder, closes the stream and clears the shared instance.
 */
package cn.seldenor.lpublic.view.audiorecord

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder.AudioSource
import android.os.Process
import android.util.Log
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.Logutils
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

//录音操作类
class AudioRecordManager {
    //音频输入-麦克风
    private var audioRecord: AudioRecord? = null

    /**
     * This is the smallest buffer the device accepts for this format. The AudioRecord is given
     * twice this size, and each read asks for this many bytes.
     */
    private val bufferSize: Int =
        AudioRecord.getMinBufferSize(
            8000,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT
        )

    //输出
    private var outputStream: DataOutputStream? = null

    //线程对象
    private var recordThread: Thread? = null
    private var recording = false
    private var recordTask = Runnable { recordLoop() }

    /**
     * Clearing recording first lets the read loop exit at its next check. A thread that is still
     * running gets 500 ms before the interrupt, and the reference is dropped in finally in every
     * case.
     */
    private fun stopThread() {
        try {
            recording = false
            if (recordThread != null && Thread.State.RUNNABLE == recordThread?.state) {
                try {
                    Thread.sleep(500)
                    recordThread?.interrupt()
                } catch (e: Exception) {
                    recordThread = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            recordThread = null
        }
    }

    @Throws(IOException::class)
    fun openOutputFile(context: Context, fileName: String) {
        val fileStr = FileUtil.getCacheDirWithSeparator(context)
        val file = File(fileStr, fileName)
        val pathMsg = "--当前文件路径------$fileStr"
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + AudioRecordManager::class.simpleName, pathMsg)
        }
        val existsMsg = "--当前文件是否存在------${file.exists()}"
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + AudioRecordManager::class.simpleName, existsMsg)
        }
        // The old file is deleted and recreated, so each recording starts from an empty file even
        // though the stream opens in append mode.
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        outputStream?.close()
        outputStream = DataOutputStream(FileOutputStream(file, true))
    }

    fun startRecording(context: Context, fileName: String) {
        try {
            openOutputFile(context, fileName)
            startThread()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startThread() {
        stopThread()
        recording = true
        // stopThread always nulls recordThread in its finally block, so this check passes and a
        // new thread starts on each call.
        if (recordThread == null) {
            recordThread = Thread(recordTask)
            recordThread!!.start()
        }
    }

    private fun recordLoop() {
        try {
            //设置线程的优先级
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO)
            val tempBuffer = ByteArray(bufferSize)
            if (audioRecord == null || audioRecord!!.state != AudioRecord.STATE_INITIALIZED) {
                release()
                return
            }
            audioRecord?.startRecording()
            while (recording && audioRecord != null) {
                val readSize = audioRecord!!.read(tempBuffer, 0, bufferSize)
                // Invalid-operation and bad-value results skip the write and keep looping, and a
                // generic error or a read of zero bytes ends the loop. Any positive count is
                // written as it is, so one second of audio adds 8000 × 2 = 16000 bytes.
                when (readSize) {
                    AudioRecord.ERROR_INVALID_OPERATION, AudioRecord.ERROR_BAD_VALUE -> {
                    }
                    AudioRecord.ERROR, 0 -> return
                    else -> outputStream?.write(tempBuffer, 0, readSize)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun release() {
        try {
            stopThread()
            if (audioRecord != null) {
                if (audioRecord!!.state == AudioRecord.STATE_INITIALIZED) {
                    audioRecord?.stop()
                }
                if (audioRecord != null) {
                    audioRecord?.release()
                }
                // Clearing the singleton means the next obtain() constructs a new AudioRecord
                // instead of returning this released one.
                instance = null
            }
            if (outputStream != null) {
                outputStream?.flush()
                outputStream?.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        audioRecord = AudioRecord(
            AudioSource.MIC,
            8000,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            bufferSize * 2
        )
    }

    companion object {
        private var instance: AudioRecordManager? = null

        fun obtain(): AudioRecordManager? {
            if (instance == null) {
                synchronized(AudioRecordManager::class.java) {
                    if (instance == null) {
                        instance = AudioRecordManager()
                    }
                }
            }
            return instance
        }
    }
}

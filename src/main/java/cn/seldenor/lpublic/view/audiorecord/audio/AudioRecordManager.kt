/*
 * Drives one shared MediaRecorder from status changes. START makes and starts a recorder for the
 * config's file. STOP, FINISH and RELEASE stop it and keep the file, while CANCEL stops it and
 * deletes the file. setConfig must come before START, because start reads the file, rate and bits
 * at that moment. setStatus is synchronized, so changes from several threads take effect one at a
 * time.
 */
package cn.seldenor.lpublic.view.audiorecord.audio

import android.media.MediaRecorder
import android.util.Log
import cn.seldenor.lpublic.view.audiorecord.audio.state.AudioRecordStatus
import cn.seldenor.lpublic.view.audiorecord.audio.state.RecordConfig
import java.io.File

/**
 * Records the trip of an order from the microphone into the file its RecordConfig names. Each
 * status change (under any of its names) drives the recorder.
 */
class AudioRecordManager private constructor() {

    private var config = RecordConfig()
    private var recorder: MediaRecorder? = null
    private var recordingFile: File? = null
    /**
     * Only logged; the action depends on the new status alone.
     */
    private var status = AudioRecordStatus.AUDIO_RECORD_RELEASE

    fun setConfig(config: RecordConfig) {
        this.config = config
    }

    @Synchronized
    fun setStatus(status: AudioRecordStatus) {
        Log.d(TAG, "status ${this.status} -> $status")
        when (status) {
            AudioRecordStatus.AUDIO_RECORD_START -> start()
            AudioRecordStatus.AUDIO_RECORD_STOP,
            AudioRecordStatus.AUDIO_RECORD_FINISH -> finishRecording(keep = true)
            AudioRecordStatus.AUDIO_RECORD_CANCEL -> finishRecording(keep = false)
            AudioRecordStatus.AUDIO_RECORD_RELEASE -> finishRecording(keep = true)
        }
        this.status = status
    }

    fun stop(status: AudioRecordStatus) = setStatus(status)

    fun changeStatus(status: AudioRecordStatus) = setStatus(status)

    fun setAudioRecordStatus(status: AudioRecordStatus) = setStatus(status)

    fun setRecordStatus(status: AudioRecordStatus) = setStatus(status)

    private fun start() {
        // A second START while recording is ignored, so the running file is not replaced.
        if (recorder != null) return
        val file = File(config.getRecordFile())
        file.parentFile?.mkdirs()
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setAudioChannels(1)
            mediaRecorder.setAudioSamplingRate(config.getSampleRate())
            // Bytes per second of the raw PCM: 16000 Hz at 16 bits gives 32000.
            mediaRecorder.setAudioEncodingBitRate(config.getSampleRate() * config.getEncodingBits() / 8)
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder = mediaRecorder
            recordingFile = file
        } catch (e: Exception) {
            Log.e(TAG, "start failed: ${file.absolutePath}", e)
            mediaRecorder.release()
            file.delete()
        }
    }

    private fun finishRecording(keep: Boolean) {
        val mediaRecorder = recorder ?: return
        val file = recordingFile
        // Cleared before stopping, so a repeated stop status returns at once.
        recorder = null
        recordingFile = null
        // stop() throws when nothing was recorded; the error is caught here and marks the file as
        // unusable.
        val stopped = runCatching { mediaRecorder.stop() }.isSuccess
        mediaRecorder.release()
        // A recorder stopped before any sample was written leaves no playable file.
        if (!keep || !stopped) {
            file?.delete()
        }
    }

    companion object {
        private const val TAG = "AudioRecordManager"

        private val shared by lazy { AudioRecordManager() }

        @JvmStatic
        fun getInstance(): AudioRecordManager = shared
    }
}

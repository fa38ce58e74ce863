package cn.seldenor.lpublic.view.audiorecord.audio.state

import android.media.AudioFormat

/**
 * How and where an order recording is written. recordDir is the file path without extension; the
 * format adds its own.
 */
class RecordConfig {

    /**
     * MP3 is what the server stores. Android has no MP3 encoder, so MediaRecorder writes AAC in an
     * MPEG-4 file, named .m4a.
     */
    enum class RecordFormat(val extension: String) {
        MP3(".m4a")
    }

    private var encoding: Int = AudioFormat.ENCODING_PCM_16BIT
    private var recordFormat: RecordFormat = RecordFormat.MP3
    private var rate: Int = 16000
    private var dir: String = ""

    fun setEncodingConfig(encodingConfig: Int) {
        encoding = encodingConfig
    }

    fun getEncodingConfig() = encoding

    fun setFormat(format: RecordFormat) {
        recordFormat = format
    }

    fun getFormat() = recordFormat

    fun setSampleRate(sampleRate: Int) {
        rate = sampleRate
    }

    fun getSampleRate() = rate

    fun setRecordDir(recordDir: String) {
        dir = recordDir
    }

    fun getRecordDir() = dir

    /** Bits per sample of the configured PCM encoding. */
    fun getEncodingBits() = if (encoding == AudioFormat.ENCODING_PCM_8BIT) 8 else 16

    /** The file the recording goes to. */
    fun getRecordFile() = dir + recordFormat.extension
}

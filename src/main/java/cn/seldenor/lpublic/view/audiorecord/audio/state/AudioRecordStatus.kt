package cn.seldenor.lpublic.view.audiorecord.audio.state

/**
 * What AudioRecordManager is told to do with the order recording.
 */
enum class AudioRecordStatus {
    /** Start recording to the configured file. */
    AUDIO_RECORD_START,

    /** Stop and keep the file. */
    AUDIO_RECORD_STOP,

    /** Stop and keep the file; the order is finished. */
    AUDIO_RECORD_FINISH,

    /** Stop and delete the file being written. */
    AUDIO_RECORD_CANCEL,

    /** Stop and free the recorder. */
    AUDIO_RECORD_RELEASE
}

package cn.seldenor.lpublic.update.custom

interface ProgressListener {
    /**
     * Called on every read with the bytes read so far, the total length and whether the stream has ended.
     */
    fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean)
}

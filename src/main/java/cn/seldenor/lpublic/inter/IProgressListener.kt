package cn.seldenor.lpublic.inter

/**
 * Both byte counts are Long, so transfers beyond 2 GB fit.
 */
interface IProgressListener {
    /**
     * @param bytesRead     已经下载或上传字节数
     * @param contentLength 总字节数
     * @param done          是否完成
     */
    fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean)
}

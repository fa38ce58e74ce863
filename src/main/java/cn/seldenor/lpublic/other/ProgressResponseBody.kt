/*
 * Wraps an OkHttp response body so that reading it reports progress to an optional listener.
 * Content type and length come straight from the wrapped body. source wraps the underlying source
 * once in a counting ForwardingSource and buffers it, and the result is cached, so every caller
 * reads the same counted stream.
 */
package cn.seldenor.lpublic.other

import cn.seldenor.lpublic.inter.IProgressListener

import java.io.IOException

import okhttp3.MediaType
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody internal constructor(
    private val responseBody: ResponseBody,
    private val progressListener: IProgressListener?
) :
    ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = source(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }


    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {// reports read progress while passing the data through
            internal var totalBytesRead = 0L

            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // A read that returns -1 marks the end of the stream and adds nothing. For
                // example, reads of 8192 and 1808 bytes followed by -1 report totals of 8192,
                // 10000 and 10000, with done true only on the last.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0

                progressListener?.run {
                    // The total passed here is -1 when OkHttp does not know the body's length.
                    this.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1L)
                }
                return bytesRead
            }
        }
    }

}

/*
 * Wraps an OkHttp response body so that every read through its source reports the running byte
 * count to a ProgressListener. source() builds one buffered source over a counting
 * ForwardingSource the first time it is called, and returns that same source afterwards, so the
 * count carries on across calls. The Parcelable members carry no state: writeToParcel writes
 * nothing, and a body rebuilt from a parcel has both fields null.
 */
package cn.seldenor.lpublic.update.custom

import android.os.Parcel
import android.os.Parcelable
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody() : ResponseBody(), Parcelable {

    private var responseBody: ResponseBody? = null
    private var progressListener: ProgressListener? = null
    private var bufferedSource: BufferedSource? = null



    constructor(parcel: Parcel) : this() {
    }

    /**
     * Both arguments must be non-null before any read, because contentLength, contentType, source
     * and the counting read dereference them with !!.
     */
    constructor(responseBody: ResponseBody?, progressListener: ProgressListener?) : this() {
        this.responseBody = responseBody
        this.progressListener = progressListener
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun contentLength(): Long {
        return responseBody!!.contentLength();
    }

    override fun contentType(): MediaType? {
        return responseBody!!.contentType();
    }

    /**
     * Cached so that every caller shares one counter; a fresh wrapper on each call would restart
     * bytesSoFar at 0.
     */
    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = source(responseBody!!.source()).buffer()
        }
        return bufferedSource!!
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var bytesSoFar = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // A read of -1 marks end of stream, and adding it would shrink the total, so 0 is
                // added instead. For example, reads of 2048 and then -1 report 2048 twice, the
                // second time with done true.
                bytesSoFar += if (bytesRead != -1L) bytesRead else 0
                // OkHttp gives -1 as contentLength when the length is unknown, and that value is
                // passed to the listener unchanged.
                progressListener!!.onProgress(bytesSoFar, responseBody!!.contentLength(), bytesRead == -1L)
                return bytesRead
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProgressResponseBody> {
        override fun createFromParcel(parcel: Parcel): ProgressResponseBody {
            return ProgressResponseBody(parcel)
        }

        override fun newArray(size: Int): Array<ProgressResponseBody?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Passes each request on unchanged, then rebuilds the response with its body wrapped in a
 * ProgressResponseBody that is given progressListener, which may be null.
 */
package cn.seldenor.lpublic.other.network.interceptor

import cn.seldenor.lpublic.inter.IProgressListener
import cn.seldenor.lpublic.other.ProgressResponseBody
import okhttp3.Interceptor
import okhttp3.Response

//网络拦截器
class NetWorkInterceptor(val progressListener: IProgressListener?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val orignalResponse = chain.proceed(chain.request())
        // The !! throws if the response has no body.
        return orignalResponse.newBuilder()
                .body(ProgressResponseBody(orignalResponse.body!!, progressListener))
                .build()
    }


}

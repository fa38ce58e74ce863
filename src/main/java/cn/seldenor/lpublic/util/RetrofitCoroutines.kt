/*
 * Builds and caches one Retrofit Service whose OkHttp client stamps every request with an
 * RSA-encrypted uid and timestamp sign plus app and device headers. getService creates it on its
 * first call through createService, which wires the signing interceptor, the SSLSocketClient
 * socket factory and hostname verifier, and a proxy chosen from a stored flag. Later calls return
 * the cached instance, so the interceptor keeps reading preferences and version data from the
 * Application passed the first time.
 */
package cn.seldenor.lpublic.util

import android.app.Application
import android.os.Build
import android.util.Log
import cn.hutool.core.codec.Base64
import cn.hutool.core.util.CharsetUtil
import cn.hutool.core.util.StrUtil
import cn.hutool.crypto.asymmetric.KeyType
import cn.hutool.crypto.asymmetric.RSA
import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.base.BaseModel
import cn.seldenor.lpublic.config.constantsAValue
import cn.seldenor.lpublic.config.constantsXValue
import cn.seldenor.lpublic.config.publicKey
import cn.seldenor.lpublic.inter.SSLSocketClient
import cn.seldenor.lpublic.inter.api.Service
import com.google.gson.GsonBuilder
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitCoroutines {
    private var cachedService: Service? = null

    /**
     * The lock keeps two threads that call at once from both building a client, because the null
     * check and the assignment happen under it.
     */
    @Synchronized
    fun getService(application: Application): Service {
        if (cachedService == null) {
            cachedService = createService(application)
        }
        return cachedService!!
    }


    /**
     * 获取基础URL
     */
    private fun getBaseUrl(): String {
        return Constants.apiBaseUrl
    }

    /**
     * 创建OkHttp客户端及接口服务
     */
    private fun createService(application: Application): Service {
        // Application interceptors run in the order they are added, so the logger sees each
        // request after the sign headers and rewritten URL are already in place.
        val okHttpClient = OkHttpClient().newBuilder()
            .connectTimeout(
                30L,
                TimeUnit.SECONDS
            ).readTimeout(
                30L,
                TimeUnit.SECONDS
            ).writeTimeout(
                30L,
                TimeUnit.SECONDS
            )
            .addInterceptor(createSigningInterceptor(application))
            .addInterceptor(createLoggingInterceptor())
        val ssl = okHttpClient.sslSocketFactory(
            SSLSocketClient.getSSLSocketFactory(),
            SSLSocketClient.getX509TrustManager()
        )
        val build = ssl.hostnameVerifier(SSLSocketClient.getHostnameVerifier())
            .proxy(getProxy(application))
            .build()
        // Retrofit consults converter factories in the order they are added, so the lenient Gson
        // converter is asked before the scalars one.
        return Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .client(build)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setLenient()
                        .create()
                )
            )
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(Service::class.java)
    }

    /**
     * 创建签名拦截器
     */
    private fun createSigningInterceptor(application: Application): Interceptor {
        return Interceptor { chain ->
            addSignedHeaders(application, chain)
        }
    }

    private fun addSignedHeaders(
        application: Application,
        chain: Interceptor.Chain
    ): Response {
        val request: Request = chain.request()
        val requestBuilder: Request.Builder = request.newBuilder()
        // The uid is read with a Long default, so a missing uid is signed as "0".
        val uid = SharePreferenceUtils.getValue(application, "uid", 0L)
        val signData = JSONObject()
        signData.put("uid", uid.toString())
        // Milliseconds are divided by 1000 and truncated, so the timestamp is in whole seconds,
        // and each request gets a new sign because ts changes.
        signData.put("ts", (System.currentTimeMillis() / 1000).toString())
        // 用公钥对uid和时间戳进行RSA加密作为签名
        val sign = StrUtil.str(
            Base64.encode(RSA(null, publicKey).encrypt(signData.toString(), KeyType.PublicKey)),
            CharsetUtil.UTF_8
        )
        if (Logutils.isDebug()) {
            Log.e(
                "GLOBL_LOG_PREFIX-->" + BaseModel::class.simpleName,
                "----fewfw-----" + signData + "-----" + sign
            )
        }
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request stays alongside these values.
        requestBuilder.addHeader(
            "sign",
            sign!!
        )
            .addHeader(
                "versionCode",
                AppUtil.getVersionCode(application).toString()
            )
            .addHeader(
                "versionName",
                AppUtil.getVersionName(application).toString()
            )
            .addHeader(
                "platform",
                "android"
            )
            .addHeader(
                "TENANT-ID",
                constantsXValue.toString()
            )
            .addHeader(
                "VERSION",
                constantsAValue
            )
            .addHeader(
                "secure",
                Constants.defaultCode.toString()
            )
            .addHeader(
                "model",
                Build.BRAND + Build.MODEL
            )
            .addHeader(
                "systemVersion",
                Build.VERSION.RELEASE
            )
        // The URL is rebuilt from its string form so that "%40" becomes a literal "@" before
        // sending; URLs without it pass through unchanged.
        var path = request.url.toUrl().toString()
        if (path.contains("%40")) {
            //非法字符转换
            path = path.replace("%40", "@")
        }
        val newRequest = requestBuilder.url(
            path
        ).build()
        // The response from the rest of the chain, logging interceptor included, is returned
        // unchanged.
        return chain.proceed(newRequest)
    }

    /**
     * 创建日志拦截器
     */
    private fun createLoggingInterceptor(): Interceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs headers and bodies in debug builds; NONE turns output off otherwise.
            setLevel(
                if (Logutils.isDebug()) HttpLoggingInterceptor.Level.BODY
                else HttpLoggingInterceptor.Level.NONE
            )
        }
    }

    /**
     * 获取代理设置
     */
    private fun getProxy(application: Application): Proxy? {
        // The stored value is turned into a string and then parsed, so a missing key or a
        // non-number counts as 0. Only 1 forces a direct connection, while null lets OkHttp use
        // its default proxy selection.
        return if ((SharePreferenceUtils.getValue(
                application,
                "defendData", 0
            ).toString().toIntOrNull() ?: 0) == 1
        ) {
            Proxy.NO_PROXY
        } else {
            null
        }
    }

}

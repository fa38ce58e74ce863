/*
 * Builds one Retrofit service per instance and wraps its calls in RxJava observables that do their
 * work on an io thread and deliver results on the Android main thread. The constructor assembles
 * an OkHttp client with three parts: a first interceptor that signs every request and adds device
 * headers, a second that logs bodies only when logging is on, and a proxy chosen from a stored
 * flag. The resulting service is kept in service. Each API method builds an authorization string,
 * calls service and passes the returned observable through observe.
 */
package cn.seldenor.lpublic.base

import android.app.Application
import android.os.Build
import android.util.Log

import cn.hutool.core.codec.Base64
import cn.hutool.core.util.CharsetUtil
import cn.hutool.core.util.StrUtil
import cn.hutool.crypto.asymmetric.KeyType
import cn.hutool.crypto.asymmetric.RSA
import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.config.constantsAValue
import cn.seldenor.lpublic.config.constantsXValue
import cn.seldenor.lpublic.config.publicKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.WebViewBean
import cn.seldenor.lpublic.data.entry.data.cert.CertifyInfo
import cn.seldenor.lpublic.data.entry.data.main.OrderModeBean
import cn.seldenor.lpublic.data.entry.data.rentcar.RentCarOrderCounts
import cn.seldenor.lpublic.data.entry.data.specially.pricingModelBean
import cn.seldenor.lpublic.inter.api.Service
import cn.seldenor.lpublic.util.AppUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils

import com.google.gson.GsonBuilder

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.Proxy
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

abstract class BaseModel(application: Application) {

    val application: Application
    /**
     * Assigned once in init; the private setter keeps callers and subclasses from replacing the
     * service after construction.
     */
    var service: Service
        private set

    init {
        // Must be assigned before the client is built, because resolveProxy reads application to
        // look up its stored flag.
        this.application = application
        if (Logutils.enabled) Log.i("GLOBL_LOG_PREFIX-->" + Application::class.java.simpleName, "->init")
        if (Logutils.enabled) Log.i("GLOBL_LOG_PREFIX-->" + OkHttpClient::class.java.simpleName, "-->init")
        // Interceptors run in the order added, so the logging interceptor sees the request after
        // the sign headers and rewritten URL are in place; all three timeouts are 30 seconds.
        val client: OkHttpClient = OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(createSignInterceptor(application))
            .addInterceptor(createLoggingInterceptor())
            .proxy(resolveProxy())
            .build()
        // Retrofit tries converter factories in registration order; the Gson instance is lenient,
        // so it accepts slightly malformed JSON.
        service = Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(Service::class.java)
    }

    fun getToDay(token_type: String, access_token: String, ownerUid: Long): Observable<Results<RentCarOrderCounts>> {
        // The header value is the token type and token joined by one space, e.g. "Bearer abc" for
        // type Bearer and token abc.
        return observe(service.getTodayRentOrderCounts("$token_type $access_token", ownerUid))
    }

    /**
     * A member extension compiles to a method taking the receiver as its first parameter, which
     * would clash on the JVM with observe(ov) below; the JvmName avoids that and lets callers
     * write call.observe().
     */
    @JvmName("observeReceiver")
    fun <T> Observable<Results<T>>.observe(): Observable<Results<T>> = observe(this)

    fun <T> observe(ov: Observable<Results<T>>): Observable<Results<T>> {
        // Subscription and disposal run on the io scheduler and emissions arrive on the main
        // thread, so subscribers can touch views directly.
        return ov.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * @HttpLoggingInterceptor 拦截器日志打印类
     */
    fun createLoggingInterceptor(): Interceptor {
        val interceptor = HttpLoggingInterceptor()
        // With logging off the level is NONE, so nothing is printed even though the interceptor
        // stays in the chain.
        interceptor.level =
            if (Logutils.enabled) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    fun getBaseUrl(): String {
        return Constants.apiBaseUrl
    }

    fun createSignInterceptor(application: Application): Interceptor {
        return Interceptor {
            addSignHeaders(application, it)
        }
    }

    fun getOrderMode(token_type: String, access_token: String, serviceType: Int): Observable<Results<OrderModeBean>> {
        return observe(service.getOrderReceivingMode("$token_type $access_token", serviceType))
    }

    fun transitionCityCode(
        token: String,
        adCode: String
    ): Observable<Results<pricingModelBean>> {
        // Unlike the other calls, the token is passed as given rather than joined with a token
        // type.
        return observe(service.getCityPricingModel(token, adCode))
    }

    /**
     * 获取其他地方的配置
     */
    fun getPageOtherVice(typeName: String): Observable<Results<WebViewBean>> {
        // No authorization is sent for this lookup; only the name is passed.
        return observe(service.getWebViewByName(typeName))
    }

    fun resolveProxy(): Proxy? {
        // The stored value may come back as any type, so it is read through toString and parsed; a
        // missing or non-numeric value counts as 0.
        val defendData: Any? =
            SharePreferenceUtils.getValue(application, "defendData", 0)
        val toIntOrNull: Int = defendData.toString().toIntOrNull() ?: 0
        // Example: a stored 1 yields Proxy.NO_PROXY, so requests bypass any system proxy; 0 or
        // anything else yields null, which leaves OkHttp on its default proxy selection.
        return if (toIntOrNull == 1) {
            Proxy.NO_PROXY
        } else null
    }

    fun certifyInfo(
        uid: Long,
        token_type: String,
        access_token: String,
        serviceType: Int
    ): Observable<Results<CertifyInfo>> {
        // A serviceType of 11 goes to the owner-info endpoint, which takes no service type; every
        // other value goes to the certify endpoint with serviceType passed along.
        return if (serviceType == 11) {
            observe(
                service
                    .getRentcarOwnerInfo(
                        "$token_type $access_token",
                        "$uid")
            )
        } else {
            observe(
                service.getCertifyInfo(
                    "$token_type $access_token",
                    "$uid", serviceType
                )
            )
        }
    }

    companion object {
        // 用公钥加密 uid 和时间戳作为 sign，并附加设备信息请求头
        private fun addSignHeaders(application: Application, chain: Interceptor.Chain): Response {
            val request: Request = chain.request()
            val builder: Request.Builder = request.newBuilder()
            var toString: String = request.url.toString()
            // Percent-encoded @ signs are turned back into literal @, and the request is
            // re-targeted to this string when it is rebuilt.
            if (toString.contains("%40")) toString = toString.replace("%40", "@")
            // A missing uid falls back to 0L, so requests made without a stored uid are still
            // signed, with uid "0".
            val id: Any? = SharePreferenceUtils.getValue(
                application,
                "uid",
                0L
            )
            val jsonObject = JSONObject()
            jsonObject.put("uid", id.toString())
            val currentTimeMillis: Long = System.currentTimeMillis()
            // The timestamp is in whole seconds, truncated: 12345678 ms becomes "12345".
            val s = (currentTimeMillis / 1000).toString()
            jsonObject.put("ts", s)
            // The JSON text holding uid and ts is encrypted with the public key alone, and the
            // ciphertext bytes are Base64-encoded to form the sign header.
            val encode = Base64.encode(
                RSA(
                    null as String?,
                    publicKey
                ).encrypt(jsonObject.toString(), KeyType.PublicKey)
            )
            val encryString: String = StrUtil.str(encode, CharsetUtil.UTF_8)
            val text = "----fewfw-----$jsonObject-----$encryString"
            if (Logutils.enabled) Log.e("GLOBL_LOG_PREFIX-->" + BaseModel::class.java.simpleName, "$text")
            // addHeader appends rather than replaces, so a request that already carries one of
            // these names ends up with both values.
            val newBuilder: Request.Builder = builder.addHeader("sign", encryString)
            val build: Request = newBuilder.addHeader("versionCode", AppUtil.getVersionCode(application)
                .toString())
                .addHeader("versionName", AppUtil.getVersionName(application).toString())
                .addHeader("platform", "android")
                .addHeader("TENANT-ID", constantsXValue.toString())
                .addHeader("VERSION", constantsAValue)
                .addHeader("secure", Constants.defaultCode.toString())
                .addHeader("model", Build.BRAND.toString() + Build.MODEL.toString())
                .addHeader("systemVersion", Build.VERSION.RELEASE.toString())
                .url(toString)
                .build()
            // Sends the rebuilt request on down the chain and returns its response unchanged.
            return chain.proceed(build)
        }
    }
}

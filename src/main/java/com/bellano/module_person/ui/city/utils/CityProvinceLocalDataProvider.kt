/*
 * Reads province.json from the app assets and parses it with Gson into province beans, wrapped in
 * an RxJava Maybe. One instance is held by the nested holder object and handed out through
 * getInstance.
 */
package com.bellano.module_person.ui.city.utils

import android.content.Context
import android.util.Log
import cn.seldenor.lpublic.util.Logutils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bellano.module_person.ui.city.entity.ProvinceBean
import io.reactivex.Maybe
import io.reactivex.MaybeOnSubscribe
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type

/**
 * assets/province.json 文件 读取单例类
 */
class CityProvinceLocalDataProvider private constructor() {

    /** 单例对象 */
    object SingletonHolder {
        private val provider = CityProvinceLocalDataProvider()

        fun getProvider(): CityProvinceLocalDataProvider {
            return provider
        }
    }

    companion object {

        @JvmStatic
        fun getInstance(): CityProvinceLocalDataProvider {
            return SingletonHolder.getProvider()
        }

    }

    /**
     * The anonymous TypeToken subclass keeps the full generic type, so Gson builds a list of
     * ProvinceBean rather than untyped maps.
     */
    inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type

    /**
     * province.json 数据解析文件
     */
    fun getCityDataFromLocalJson(context: Context): Maybe<List<ProvinceBean>> {
        // Nothing is read until subscription, and the read and the parse run on the subscribing
        // thread. The onComplete after onSuccess has no effect because the Maybe has already
        // ended.
        return Maybe.create(MaybeOnSubscribe<List<ProvinceBean>> { emitter ->
            // 读取json文件
            var jsonString = readAssetFile(context, "province.json")
            val gson = Gson()
            val type = genericType<List<ProvinceBean>>()
            emitter.onSuccess(gson.fromJson<List<ProvinceBean>>(jsonString, type))
            emitter.onComplete()
        })
    }

    /**
     * 读取json文件
     */
    fun readAssetFile(context: Context, fileName: String): String {
        var sb = StringBuilder()
        // On an IOException the error is logged only in debug builds, and whatever was read so
        // far, possibly an empty string, is returned.
        try {
            var isr = InputStreamReader(context.assets.open(fileName))
            var br = BufferedReader(isr)
            // use closes the reader, and with it the asset stream, even if a read fails.
            br.use {
                var line = br.readLine()
                // Reading stops at end of file. Lines are joined
                // without newlines.
                while (line != null) {
                    sb.append(line)
                    line = br.readLine()
                }
            }
        } catch (e: IOException) {
            val message = e.toString()
            if (Logutils.isDebug()) {
                Log.d("GLOBL_LOG_PREFIX-->" + CityProvinceLocalDataProvider::class.simpleName, message)
            }
        }

        return sb.toString()
    }

}

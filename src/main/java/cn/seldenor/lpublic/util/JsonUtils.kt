/*
 * Wraps Gson and org.json to turn objects into JSON text and back. Most calls share the one
 * default gson instance, but toJsonString builds a fresh Gson each time so it can write NaN and
 * infinite floats. Several methods catch exceptions and return null rather than throw.
 */
package cn.seldenor.lpublic.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

object JsonUtils {

    /** 公共gson对象，使用默认参数 */
    @JvmField
    val gson = Gson()

    fun toJsonString(obj: Any): String {
        val builder = GsonBuilder()
        // Lets NaN and infinite Double or Float values be written; Gson rejects them otherwise.
        builder.serializeSpecialFloatingPointValues()
        return builder.create().toJson(obj)
    }

    fun getStringValue(json: String, key: String): String? {
        if (TextUtils.isEmpty(json)) return null
        // This is a plain substring test. A key absent from the text gives an empty string, while
        // a parse failure or missing key gives null.
        if (!json.contains(key)) return ""
        var s: String? = null
        try {
            s = JSONObject(json).getString(key)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return s
    }

    /** Same as [toJsonString]. */
    fun toJson(obj: Any): String = toJsonString(obj)

    fun getGson(): Gson {
        return gson
    }

    fun toJsonSafe(src: Any): String? {
        return try {
            gson.toJson(src)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> fromJson(json: String, cls: Class<T>): T? {
        return gson.fromJson(json, cls)

    }

    fun fromJsonToList(json: String, type: Type): List<*>? {
        return gson.fromJson<List<*>>(json, type)
    }

    fun parseJsonToMap(json: String): HashMap<String, Any>? {
        // The anonymous TypeToken subclass keeps the generic map type at runtime, which a plain
        // class literal would lose.
        val type = object : TypeToken<HashMap<String, Any>>() {

        }.type
        var result: HashMap<String, Any>? = null
        try {
            result = gson.fromJson<HashMap<String, Any>>(json, type)
        } catch (e: Exception) { }
        return result
    }

    fun mapToJson(map: Map<*, *>): String? {
        return try {
            gson.toJson(map)
        } catch (e: Exception) {
            null
        }
    }
}

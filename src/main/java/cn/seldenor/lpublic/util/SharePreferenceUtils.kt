/*
 * Stores and reads typed preference values and Base64-encoded serialized objects in
 * SharedPreferences, by default in the "seldenor_file" file. Each alias and default-file method
 * forwards to a method that takes a file name, and every write goes through
 * SharedPreferencesCompat.applyOrCommit. Reads pick the typed getter from the runtime type of the
 * default, so a value must be read back with a default of the same type it was written with.
 * Objects are kept as Base64 strings, so they mix with putValue and getValue only as strings.
 */
package cn.seldenor.lpublic.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.lang.reflect.Method

/**
 * 使用SharedPreferences保存一些基本的数据类型，类似Android自带的偏好设置界面
 */
object SharePreferenceUtils {

    /** Some callers reach the methods through this name. */
    val instance: SharePreferenceUtils get() = this

    // The same default file is read and written under these names too.
    operator fun get(context: Context, key: String, defaultValue: Any): Any? = getValue(context, key, defaultValue)

    /**
     * getParam, getData and getSharePreferenceValues behave exactly like get; the caller must cast
     * the Any? result.
     */
    fun getParam(context: Context, key: String, defaultValue: Any): Any? = getValue(context, key, defaultValue)

    fun getData(context: Context, key: String, defaultValue: Any): Any? = getValue(context, key, defaultValue)

    fun getSharePreferenceValues(context: Context, key: String, defaultValue: Any): Any? =
        getValue(context, key, defaultValue)

    /**
     * put, putData and setParam all write to the default file through putValue.
     */
    fun put(context: Context, key: String, obj: Any) = putValue(context, key, obj)

    fun putData(context: Context, key: String, obj: Any) = putValue(context, key, obj)

    fun setParam(context: Context, key: String, obj: Any) = putValue(context, key, obj)
    /**
     * 从缺省SharedPreferences文件中保存key-value对
     *
     * @param context 上下文
     * @param key     key
     * @param obj     像String/Integer/Boolean/Float/Long这样的基本类型的对象
     */
    fun putValue(context: Context, key: String, obj: Any) {
        val fileName = "seldenor_file"
        putValueToFile(context, fileName, key, obj)
    }

    /**
     * 将key-value对存入指定名称的SharedPreferences文件中
     *
     * @param context  上下文
     * @param fileName 指定的文件名称
     * @param key      key
     * @param obj      像String/Integer/Boolean/Float/Long这样的基本类型的对象
     */
    fun putValueToFile(context: Context, fileName: String, key: String, obj: Any) {
        val preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        val edit = preferences.edit()
        // Types other than these five fall back to toString, so a Double 1.5 is stored as "1.5"
        // and must later be read with a String default.
        when (obj) {
            is String -> {
                edit.putString(key, obj)
            }

            is Int -> {
                edit.putInt(key, obj)
            }

            is Boolean -> {
                edit.putBoolean(key, obj)
            }

            is Float -> {
                edit.putFloat(key, obj)
            }

            is Long -> {
                edit.putLong(key, obj)
            }

            else -> {
                edit.putString(key, obj.toString())
            }
        }
        SharedPreferencesCompat.applyOrCommit(edit)
    }


    /**
     * 从缺省SharedPreferences文件中，根据key取出值
     *
     * @param context       上下文
     * @param key           key
     * @param defaultValue key未知时的默认对象
     */
    fun <T : Any> getValue(context: Context, key: String, defaultValue: T): Any? {
        val fileName = "seldenor_file"
        // T only restricts the default to non-null types; the result is Any? whatever T is, so
        // callers cast it.
        return getValueFromFile(context, fileName, key, defaultValue)
    }

    /**
     * 根据key从指定名称的SharedPreferences文件中取出值
     *
     * @param context       上下文
     * @param fileName      指定的文件名称
     * @param key           key
     * @param defaultObject key未知时的默认对象
     */
    fun getValueFromFile(
        context: Context,
        fileName: String,
        key: String,
        defaultObject: Any
    ): Any? {
        val preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        // A missing key returns the default, while a key holding a different type than the default
        // makes the typed getter throw ClassCastException.
        return when (defaultObject) {
            is String -> {
                preferences.getString(key, defaultObject)
            }

            is Int -> {
                preferences.getInt(key, defaultObject)
            }

            is Boolean -> {
                preferences.getBoolean(key, defaultObject)
            }

            is Float -> {
                preferences.getFloat(key, defaultObject)
            }

            is Long -> {
                preferences.getLong(key, defaultObject)
            }

            else -> {
                Log.e(TAG, "Unsupported default object type: ${defaultObject::class.java.name}")
                null
            }
        }
    }

    /**
     * 使用Serializable接口，将一个对象以键值对的形式保存到SharedPreferences中
     *
     * @param context 上下文
     * @param key     key
     * @param obj     保存的对象
     */
    fun putObject(context: Context, key: String, obj: Any) {
        val fileName = "seldenor_file"
        putObjectToFile(context, fileName, key, obj)
    }

    /**
     * 使用Serializable接口，将一个对象以键值对的形式保存到指定名称的SharedPreferences文件中
     *
     * @param context  上下文
     * @param fileName 指定的文件名称
     * @param key      key
     * @param obj      保存的对象
     */
    fun putObjectToFile(context: Context, fileName: String, key: String, obj: Any) {
        // Only the top-level object is checked here; a non-serializable field still fails inside
        // writeObject and surfaces through the catch below.
        if (obj !is Serializable) throw IllegalArgumentException("The obj must implement Serializable")
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            objectOutputStream.writeObject(obj)
            // Base64.DEFAULT inserts line breaks, and getObjectFromFile decodes with DEFAULT,
            // which accepts them.
            val base64Str =
                Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT).toString(
                    Charsets.UTF_8
                )

            val preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            val edit = preferences.edit()
            edit.putString(key, base64Str)
            SharedPreferencesCompat.applyOrCommit(edit)
        } catch (e: IOException) {
            Log.e(TAG, "Error serializing object", e)
            throw IllegalArgumentException("The obj could not be serialized", e)
        }
    }

    /**
     * 使用Serializable接口，从名称为fileName的SharedPreferences文件中获取一个对象
     *
     * @param context  上下文
     * @param fileName 指定的文件名称
     * @param key      对象对应的key
     */
    fun getObjectFromFile(context: Context, fileName: String, key: String): Any? {
        try {
            var string = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                .getString(key, "")
            // A missing key comes back as the empty default and yields null without any decoding.
            if (string == "") return null
            val bytes = string!!.toByteArray()
            val data = Base64.decode(bytes, Base64.DEFAULT)

            val byteArrayInputStream = ByteArrayInputStream(data)
            val objectInputStream = ObjectInputStream(byteArrayInputStream)
            return objectInputStream.readObject()
        } catch (e: Exception) {
            // Any failure, such as a putValue string that is not valid Base64 or a class that
            // cannot be deserialized, is logged and turned into null.
            Log.e(TAG, "Error deserializing object", e)
        }
        return null
    }

    /**
     * 使用Serializable接口，从缺省的SharedPreferences文件中获取一个对象
     *
     * @param context 上下文
     * @param key     对象对应的key
     */
    fun getObject(context: Context, key: String): Any? {
        val fileName = "seldenor_file"
        return getObjectFromFile(context, fileName, key)
    }

    /**
     * 查看缺省SharedPreferences文件中是否包含指定的key
     *
     * @param context  上下文
     * @param key      指定的key
     */
    fun contains2(context: Context, key: String): Boolean {
        val fileName = "seldenor_file"
        val preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        return preferences.contains(key)
    }

    /**
     * 获取缺省SharedPreferences文件中所有的key-value对
     *
     * @param context  上下文
     */
    fun getAll2(context: Context): Map<String, *> {
        val fileName = "seldenor_file"
        val preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        // Entries written by putObject appear here as their Base64 strings, and fallback types
        // from putValue as their toString text.
        return preferences.all
    }

    /**
     * 清除缺省SharedPreferences文件中的所有键值对
     *
     * @param context 上下文
     */
    fun clearAll(context: Context) {
        val fileName = "seldenor_file"
        val preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        val edit = preferences.edit()
        // Every key in the default file is removed, including "uid", which the request signing
        // reads.
        edit.clear()
        SharedPreferencesCompat.applyOrCommit(edit)
    }

    /**
     * 从缺省SharedPreferences文件中删除指定key的键值对
     *
     * @param context 上下文
     */
    fun remove(context: Context, key: String) {
        val fileName = "seldenor_file"
        val preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        val edit = preferences.edit()
        // Removing a key that is not present changes nothing.
        edit.remove(key)
        SharedPreferencesCompat.applyOrCommit(edit)
    }

    /**
     * Chooses between Editor.apply and Editor.commit; the apply Method is looked up once by
     * reflection, when this object is first used.
     */
    internal object SharedPreferencesCompat {
        private val applyMethod = findApplyMethod()

        private fun findApplyMethod(): Method? {
            return try {
                val clz: Class<in SharedPreferences.Editor> = SharedPreferences.Editor::class.java
                clz.getMethod("apply")
            } catch (ignored: NoSuchMethodException) {
                // A null result here makes every later write use commit.
                Log.e(TAG, "apply method not found", ignored)
                null
            }
        }

        /**
         * Compat apply() if possible. Use fallback commit() when bad.
         *
         * @param editor target to be committed.
         */
        fun applyOrCommit(editor: SharedPreferences.Editor) {
            // apply updates the in-memory map at once and writes to disk asynchronously, while
            // commit writes synchronously on the calling thread. An exception from invoke is
            // logged and the same edits are then committed, so the write is not lost.
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor)
                    return
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error invoking apply method", e)
            }
            editor.commit()
        }
    }

    private const val TAG = "SharePreferenceUtils"
}

/*
 * Process-wide Android application that starts shared services and hands them out through static
 * accessors. onCreate stores the instance and application context, creates the time helper, stops
 * the floating video service and builds the Room database with three upgrade steps. Every
 * accessor, database getter and the recording helper therefore needs onCreate to have run. The
 * WeChat API and TTS controller are held here but set from outside.
 */
package cn.seldenor.lpublic.base

import android.content.Context
import android.content.Intent
import android.media.AudioFormat
import android.os.StrictMode
import android.util.Log
import androidx.multidex.MultiDexApplication
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import cn.seldenor.lpublic.SingletonTime
import cn.seldenor.lpublic.cache.json.CachedJsonEntity
import cn.seldenor.lpublic.cache.json.CachedJsonEntityDao
import cn.seldenor.lpublic.config.setBusyFlag
import cn.seldenor.lpublic.data.database.bean.BDLocationBean
import cn.seldenor.lpublic.data.database.bean.BDdistanceBean
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.database.dao.BDLocationDao
import cn.seldenor.lpublic.data.database.dao.ConfigDao
import cn.seldenor.lpublic.data.database.dao.DistanceDao
import cn.seldenor.lpublic.data.database.dao.UserDao
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.other.LocationForegroundService
import cn.seldenor.lpublic.other.videowindow.FloatVideoWindowService
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.TTSController
import cn.seldenor.lpublic.view.audiorecord.audio.AudioRecordManager
import cn.seldenor.lpublic.view.audiorecord.audio.state.AudioRecordStatus
import cn.seldenor.lpublic.view.audiorecord.audio.state.RecordConfig
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.io.File
import java.util.Locale
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import om.yzcx.library_public.database.bean.ConfigBean

open class BaseApplication : MultiDexApplication(){


    companion object {
        /**
         * Backed by Delegates.notNull, so reading it before onCreate assigns it throws
         * IllegalStateException.
         */
        var instance: BaseApplication by Delegates.notNull()
         private set

        /**
         * JvmName is needed because the property instance already compiles to a JVM getInstance().
         * The functions below are aliases returning the same object.
         */
        @JvmName("obtainInstance")
        fun getInstance() = instance

        fun instance() = instance

        fun get() = instance

        fun getApp() = instance

        fun getApplication() = instance

        /**
         * Reads the instance's lateinit context, so it fails until onCreate has set both.
         */
        val context: Context get() = instance.context

        @JvmName("obtainContext")
        fun getContext() = context

        val appContext: Context get() = instance.context

        @JvmName("obtainAppContext")
        fun getAppContext() = appContext

        fun getSingletonTime() = instance.getSingletonTime()
    }

    /** Order recording, as startRecord. */
    object recordManager {
        fun start(context: Context, orderId: Int, mFileName: String) = instance.startRecord(context, orderId, mFileName)
    }

    lateinit var context: Context
        private set

    @JvmName("obtainContext")
    fun getContext() = context

    fun context() = context

    /**
     * Assigned once in onCreate. The database property, database() and getDatabase() all return
     * this object.
     */
    lateinit  var db: AppDatabase
        private set

    val database: AppDatabase get() = db

    fun database() = db

    @JvmName("obtainDatabase")
    fun getDatabase() = db

    /**
     * 微信API实例
     */
    lateinit var api: IWXAPI
    val wxApi :IWXAPI
    get() = api

    @JvmName("obtainWxApi")
    fun getWxApi() = api

    /** The same WeChat API instance as api, null until it is created. */
    var wixin: IWXAPI?
        get() = if (::api.isInitialized) api else null
        set(value) {
            // A null assignment is ignored rather than clearing api, since a lateinit property
            // cannot hold null.
            if (value != null) api = value
        }

    var singletonTime: SingletonTime? = null
    var ttsController: TTSController? = null

    @JvmName("obtainSingletonTime")
    fun getSingletonTime(): SingletonTime = singletonTime ?: SingletonTime.obtain(context).also { singletonTime = it }

    @JvmName("obtainTtsController")
    fun getTtsController() = ttsController

    @JvmName("updateTtsController")
    fun setTtsController(controller: TTSController?) {
        ttsController = controller
    }

    /** The TTS controller the main screen shares, the same as ttsController. */
    var serviceTTS: TTSController?
        get() = ttsController
        set(value) {
            ttsController = value
        }

    /** Forgets the logged-in user and leaves the MQTT broker, e.g. when logged in elsewhere. */
    suspend fun exitLogin() {
        // Users are deleted before the disconnect. If the delete throws, the disconnect does not
        // run.
        database.userDao().deleteAll()
        MqttClientInstance.disconnect()
    }

    /**
     * Room chains these by their version pairs, so a version 1 database runs all three in order to
     * reach version 4.
     */
    val migration1To2: Migration = Migration1To2()

    val migration2To3: Migration = Migration2To3()

    val migration3To4: Migration = Migration3To4()

    /**
     * SupervisorJob keeps one failing child from cancelling the others. The scope lives until
     * onTerminate cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Puts the Chinese locale on the configuration before the base context attaches, so resources
     * resolved through this application use it whatever the device language.
     */
    override fun attachBaseContext(base: Context) {
        val configuration = base.resources.configuration
        configuration.setLocale(Locale.CHINA)
        super.attachBaseContext(base.createConfigurationContext(configuration))
    }

    /**
     * 开始录音
     */
    fun startRecord(context :Context,orderId: Int,mFileName : String){
        val mConfig = RecordConfig()
        mConfig.setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT)
        mConfig.setFormat(RecordConfig.RecordFormat.MP3)
        mConfig.setSampleRate(16000)
        // The recording is 16-bit PCM at 16000 Hz, saved as MP3. With orderId 42 the folder is the
        // cache directory string with 42 appended. The file inside it is the current millis
        // followed by mFileName, so repeated calls for one order write separate files.
        var mRecordDir = FileUtil.getCacheDirWithSeparator(context) + orderId
        val fileDir = File(mRecordDir)
        if (!fileDir.exists()) { // 判断文件目录是否存在
            fileDir.mkdirs()
        }
        mRecordDir = "$mRecordDir/" + System.currentTimeMillis() + mFileName
        mConfig.setRecordDir(mRecordDir)
        AudioRecordManager.getInstance().setConfig(mConfig)
        // Cancel is sent before start on every call, so the manager gets a cancel even when
        // nothing is recording.
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_CANCEL)
        AudioRecordManager.getInstance().setStatus(AudioRecordStatus.AUDIO_RECORD_START)
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so the companion accessors and getSingletonTime work for the rest of startup.
        instance = this
        context = applicationContext
        if (singletonTime == null) {
            singletonTime = SingletonTime.obtain(context)
        }
        // 关闭小窗口
        stopService(Intent(applicationContext, FloatVideoWindowService::class.java))
        Log.e("asdasdasdaaaaaaa", "5555555555555555555")
        // The migrations added here must cover every step up to the version declared on
        // AppDatabase.
        db =Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java, "seldenor"
        )
            .addMigrations(migration1To2)
            .addMigrations(migration2To3)
            .addMigrations(migration3To4)
            .build()

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

    }



    override fun onTerminate() {
        super.onTerminate()
        // Cancelling stops coroutines still running in the scope. The log line appears only when
        // Logutils.enabled is true.
        scope.cancel()

        stopService(Intent(
            this,
            LocationForegroundService::class.java
        ))
        setBusyFlag(false)
        if (Logutils.enabled) {
            Log.i("GLOBL_LOG_PREFIX-->" + BaseApplication::class.simpleName, "BaseApplication -->onTerminate")
        }

    }


    /**
     * 配置数据库
     */
    @Database(
        entities = [UserBean::class, ConfigBean::class, BDdistanceBean::class, BDLocationBean::class,
            CachedJsonEntity::class
        ], version = 4
    )
    /**
     * Declares five entity tables at version 4, which must equal the last migration's end version.
     * The lowercase methods only forward to the abstract DAO getters that Room generates.
     */
    abstract class AppDatabase : RoomDatabase() {
        abstract fun getUserDao()       : UserDao
        abstract fun getConfigDao()     : ConfigDao
        abstract fun getDistanceDao()   : DistanceDao
        abstract fun getBdLocationDao() : BDLocationDao
        abstract fun getCachedJsonEntityDao() : CachedJsonEntityDao

        fun userDao() = getUserDao()
        fun configDao() = getConfigDao()
        fun distanceDao() = getDistanceDao()
        fun bdLocationDao() = getBdLocationDao()
        fun cachedJsonEntityDao() = getCachedJsonEntityDao()
        val userDatabase: AppDatabase get() = this
    }
}

/*
 * Sets up the Baidu map SDK and then the navigation engine, and lets coroutines wait until that
 * setup is over. init2 configures the map SDK, prepares a folder on external storage, and only
 * then starts the navigation engine, whose listener reports the outcome asynchronously. Two flows
 * hold the shared state: initState turns true only on success, while initFinished turns true on
 * success, failure or when the folder cannot be prepared. ensureBaiduInitialized runs init2 only
 * while initState is false and suspends until initFinished is true.
 */
package cn.seldenor.lbaidu.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import android.util.Log
import cn.seldenor.lbaidu.BaiduApp
import cn.seldenor.lpublic.Constants
import cn.seldenor.lpublic.util.Logutils
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.IBaiduNaviManager
import com.baidu.navisdk.adapter.struct.BNaviInitConfig
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * 百度配置
 */
@SuppressLint("StaticFieldLeak")
object BaiduInitConfig {
    /**
     * Folder name created under the external storage root and passed to the navigation config as
     * its app folder.
     */
    private const val folderName = "seldenor_baidu"
    /**
     * Filled by prepareFolder and read by initNavi as the SD card root, so prepareFolder must run
     * before initNavi.
     */
    private var storagePath: String? = null

    //百度初始化完成，使用百度SDK需要先等待百度SDK初始化完成
    val initState = MutableStateFlow(false)
    val isInited get() = initState

    //百度初始化流程结束（成功、失败或无法开始）
    private val initFinished = MutableStateFlow(false)

    fun init2(context: Context) {
        // Reset before each attempt so that a waiter in ensureBaiduInitialized resumes on this
        // attempt's outcome rather than on a true value left over from an earlier run.
        initFinished.value = false
        SDKInitializer.setAgreePrivacy(context, true)
        SDKInitializer.setApiKey(Constants.accessKey)
        try {
            SDKInitializer.initialize(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        SDKInitializer.setCoordType(CoordType.BD09LL)
        // When there is no storage path or mkdir throws, initFinished becomes true while initState
        // stays false, so waiters resume and can see that setup failed.
        if (prepareFolder()) {
            initNavi(context)
        } else {
            initFinished.value = true
        }
    }


    /**
     * Returns at once if initState is already true; otherwise starts init2 with the application
     * context.
     */
    suspend fun ensureBaiduInitialized(context: Context) {
        val flow = initState
        if (!flow.value) {
            init2(context.applicationContext)
            // Suspends until navigation init succeeds, fails or cannot start; initState tells
            // whether it succeeded.
            initFinished.first { it }   // 等待变为 true
        }
    }

    /**
     * Returns null unless the external storage state equals MEDIA_MOUNTED, ignoring case.
     */
    private fun getExternalStoragePath(): String? {
        var sdcardPath: String? = null
        val sdCardExist =
            Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED, ignoreCase = true)
        if (sdCardExist) {
            sdcardPath = Environment.getExternalStorageDirectory().toString()
        }
        return sdcardPath
    }

    /**
     * Returns false only when there is no storage path or mkdir throws; the result of mkdir itself
     * is not checked.
     */
    private fun prepareFolder(): Boolean {
        storagePath = getExternalStoragePath()
        if (storagePath == null) {
            return false
        }
        val folderFile = File(storagePath, folderName)
        if (!folderFile.exists()) {
            try {
                folderFile.mkdir()
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        return true
    }

    private fun initNavi(context: Context) {
        // If the navigation manager already reports being initialized, no init call is made and no
        // listener is registered.
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited) {
            return
        }
        val builder = BNaviInitConfig.Builder()
            .sdcardRootPath(storagePath)
            .appFolderName(folderName)
            .naviInitListener(object : IBaiduNaviManager.INaviInitListener {
                override fun initStart() {
                    val msg = "百度导航引擎初始化开始"
                    if (Logutils.enabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + BaiduApp::class.simpleName, "initStart----->$msg")
                    }

                }

                // A failure marks the process as finished but leaves initState false; the error
                // code p0 is not logged.
                override fun initFailed(p0: Int) {
                    initFinished.value = true
                    val msg = "百度导航引擎初始化失败"
                    if (Logutils.enabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + BaiduApp::class.simpleName, "initFailed----->$msg")
                    }
                }

                // initState is set before initFinished, so a coroutine resumed by initFinished
                // already sees the success.
                override fun initSuccess() {
                    initState.value = true
                    initFinished.value = true
                    val msg = "百度导航引擎初始化成功"
                    if (Logutils.enabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + BaiduApp::class.simpleName, "initSuccess----->$msg")
                    }
                }

                // A p0 of 0 is logged as a successful key check, and any other value is logged as
                // a failure together with p1.
                override fun onAuthResult(p0: Int, p1: String?) {
                    val msg = if (p0 == 0) {
                        "key校验成功!"
                    } else {
                        "key校验失败, $p1"
                    }
                    val msg2 = "onAuthResult----->$msg"
                    if (Logutils.enabled) {
                        Log.i("GLOBL_LOG_PREFIX-->" + BaiduApp::class.simpleName, msg2)
                    }
                }

            })
            .build()
        BaiduNaviManagerFactory.getBaiduNaviManager().init(context, builder)
    }
}

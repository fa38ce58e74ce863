/*
 * Base class for the screen view models: it builds its model by reflection and exposes the
 * application and an EventCodes flow under several alias names. It also holds the observable top
 * bar state that layouts bind. Screens collect eventCodes to receive the integer codes that
 * throttleClick, doProcessing and saveWebViewConfig emit. The two save functions put login or
 * profile data into SharePreferenceUtils, then write a UserBean through userDao, choosing update
 * or insert by whether the uid is stored, and call UserSaveCallBack after that write.
 */
package cn.seldenor.lpublic.base

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.config.typeTitleKey
import cn.seldenor.lpublic.config.typeUrlKey
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.WebViewBean
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import cn.seldenor.lpublic.mqtt.MqttClientInstance
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.websocket.updateUserNick2
import com.alibaba.ha.adapter.AliHaAdapter
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The empty onCreate to onDestroy hooks run only if a screen registers this object with a
 * Lifecycle; subclasses override the ones they need.
 */
abstract class BaseViewModel<T : BaseModel> : ViewModel(), LifecycleObserver {

    /**
     * Read once while the view model is constructed, so BaseApplication.instance must already be
     * set by then.
     */
    val application: BaseApplication = BaseApplication.instance

    // The names the view models read for the application.
    @JvmName("obtainApplication")
    fun getApplication(): BaseApplication = application

    /**
     * The cast is unchecked and erased, so a wrong A is not caught here but shows up as
     * ClassCastException where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("obtainApplicationAs")
    fun <A : Application> getApplication(): A = application as A

    val app: BaseApplication get() = application

    fun app() = application

    @JvmName("obtainApp")
    fun getApp() = application

    val baseApplication: BaseApplication get() = application

    val mApplication: BaseApplication get() = application


    /**
     * With replay 0 a code reaches only collectors active at that moment, and the unbounded extra
     * buffer keeps emit from suspending and tryEmit from failing for lack of space.
     */
    val eventCodes: EventCodes = EventCodes()

    // The names the view models read for eventCodes.
    val mEventCodes: EventCodes get() = eventCodes

    @JvmName("obtainEventCodes")
    fun getEventCodes() = eventCodes

    fun eventFlow() = eventCodes

    @JvmName("obtainEventFlow")
    fun getEventFlow() = eventCodes

    /**
     * Same replay and buffer settings as EventCodes, carrying String values instead of codes.
     */
    val stringEvents = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = Int.MAX_VALUE)


    /**
     * getModelClass runs while the base constructor is still running, before subclass properties
     * are initialised, so it must not read subclass state; the class needs a public constructor
     * taking Application, or getConstructor throws.
     */
    val model: T = getModelClass().getConstructor(Application::class.java).newInstance(application)

    // 通过反射创建 Model 实例所用的类
    abstract fun getModelClass(): Class<T>


    /**
     * typeState and countState are var, and the aliases below are getters, so they follow any
     * reassignment of these fields.
     */
    var typeState = ObservableInt(0)
    val firstText = ObservableField<String>("")
    val secondText = ObservableField<String>("")
    var countState = ObservableInt(0)
    val progressState = ObservableInt()

    // The names the top bar layouts bind: title, right text and its visibility (1 = shown), right
    // image and its visibility; their clicks go to throttleClick.
    val topTitle get() = firstText
    /**
     * Each alias returns the same instance as its field, so setting topRightVisi to 1 is the same
     * change as setting countState to 1.
     */
    val topRightTitle get() = secondText
    val topRightVisi get() = countState
    val topIntercityTopRightImg get() = progressState
    val topRightImaVisi get() = typeState

    /**
     * Top bar clicks share the 800 ms throttle; the Boolean tells whether the click was accepted.
     */
    fun onTopClick(tag: Int) = throttleClick(tag)

    /**
     * Because the function is inline, block may call suspending functions of the caller; 256 is
     * emitted before it and 257 after, and if block throws, 257 is not emitted since there is no
     * finally.
     */
    suspend inline fun doProcessing(block: () -> Unit) {
        eventCodes.emit(256)
        block()
        eventCodes.emit(257)
    }


    /**
     * Only a response with code 0 and non-null data stores name and url, then emits 12336 for mode
     * 1 or 12337 for any other mode; any other result emits nothing from onSuccess.
     */
    fun saveWebViewConfig(mode: Int, typeName: String) {
        model.getPageOtherVice(typeName).subscribe(object : BaseObserver<Results<WebViewBean>>(eventCodes, false) {
            override fun onSuccess(t: Results<WebViewBean>) {
                t?.let {
                    if (it.code == 0) {
                        if (it.data != null) {
                            SharePreferenceUtils.putValue(application, typeTitleKey, it.data!!.name)
                            SharePreferenceUtils.putValue(application, typeUrlKey, it!!.data!!.url)
                            if (mode == 1) {
                                eventCodes.tryEmit(12336)
                            } else {
                                eventCodes.tryEmit(12337)
                            }

                        }
                    }
                }
            }
        })
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
    }

    /**
     * One timestamp for all tags, so an accepted click blocks every throttled click for 800 ms;
     * starting at 0 lets the first click through.
     */
    private var lastClickTime: Long = 0
    open fun throttleClick(tag: Int): Boolean {
        val t = System.currentTimeMillis()
        // lastClickTime moves only on accepted clicks: clicks at 1000, 1500 and 1900 ms give 500
        // (rejected), then 900 measured from 1000 (accepted).
        if ((t - lastClickTime) >= 800) //在800毫秒内不允许重复提交
        {
            if (Logutils.isLogEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + Application::class.simpleName, "----->" + (t - lastClickTime))
            }
            lastClickTime = t
            // Only -1, -2 and -3 emit codes; any other tag still restarts the window and returns
            // true.
            when (tag) {
                -1 -> {
                    eventCodes.tryEmit(258)
                }

                -2 -> {
                    eventCodes.tryEmit(260)
                }

                -3 -> {
                    eventCodes.tryEmit(261)

                }

            }
            return true
        }
        return false
    }


    //抽取获取网络请求存入用户数据的公共函数
    fun saveUserInfo(data: Results<Any>, callback: UserSaveCallBack) {
        // Everything before the launch, including nickname updates, preference writes and MQTT
        // binding, happens before this returns; the database write and callback come later on
        // viewModelScope.
        updateUserNick2(data.user_id.toString())
        SharePreferenceUtils.putValue(application, "businessType", data!!.businessType) //类型

        if (!TextUtils.isEmpty(data!!.realName)) {
            AliHaAdapter.getInstance().updateUserNick(data!!.realName)
        } else {
            AliHaAdapter.getInstance().updateUserNick(data!!.username)
        }

        // Each comma-separated entry is compared whole, so "20" does not count as "2".
        if (data!!.businessType.split(",").contains("" + data!!.thisServiceType)) {
            //包含上次使用的类型
            SharePreferenceUtils.putValue(application, serviceTypeKey, data!!.thisServiceType) //类型
        } else { //不包含上次使用的类型
            // For businessType "1,3" and thisServiceType 2, the first entry gives 1; an empty
            // businessType yields one empty entry, which toInt rejects with NumberFormatException.
            data!!.thisServiceType = data.businessType.split(",").get(0).toInt()
            SharePreferenceUtils.putValue(application, serviceTypeKey, data!!.thisServiceType) //类型
        }
        SharePreferenceUtils.putValue(application, "userPhone", data!!.username)

        //绑定 userid
        MqttClientInstance.bindUser(data!!.username, data.user_id)
        // The row is built only from this response; flowNum and endDuration are not copied as in
        // saveUserInfoEntity, so they keep what UserBean(uid) gives them, and if the scope is
        // cancelled the callback may not run.
        viewModelScope.launch {
            val userDao = application.database.userDao()
            val singleUser = UserBean(data.user_id)
            singleUser.accessToken = data!!.access_token
            singleUser.userName = data!!.username
            singleUser.tokenType = data!!.token_type
            singleUser.realName = data!!.realName
            singleUser.avatar = data!!.avatar
            singleUser.businessType = data!!.businessType
            singleUser.expirationTime = data!!.expirationTime
            val curUser = userDao.query(singleUser.uid)
            SharePreferenceUtils.putValue(application, "uid", singleUser.uid)
            if (curUser != null) {
                userDao.update(singleUser)
                callback.onSaveComplete()
            } else {
                userDao.insert(singleUser)
                callback.onSaveComplete()
            }
        }
    }

    /**
     * All work here runs in the coroutine, and the manager preferences get defaults ("", 2 or
     * "0.0") even when data.data is null.
     */
    fun saveUserInfoEntity(data: Results<UserInfoEntity>, callback: UserSaveCallBack) {
        viewModelScope.launch {
            SharePreferenceUtils.putValue(application, "bindManagerId", data?.data?.bindManagerId ?: "")
            SharePreferenceUtils.putValue(application, "managerName", data?.data?.bindManagerName ?: "")
            SharePreferenceUtils.putValue(application, "managerPhone", data?.data?.bindManagerPhone ?: "")
            SharePreferenceUtils.putValue(application, "applyManagerId", data?.data?.applyManagerId ?: "")
            SharePreferenceUtils.putValue(application, "managerApplyStatus", data?.data?.managerApplyStatus ?: 2)
            SharePreferenceUtils.putValue(application, "rewardAmount", data?.data?.rewardAmount ?: "0.0")

            val userDao = application.database.userDao()
            // With no stored user the coroutine stops here without a callback, though the six
            // preferences above are already written.
            val curUser1 = userDao.queryLastUser() ?: return@launch
            // Login fields carry over from the stored user; only plate, fleet, and a non-empty
            // name or avatar come from the response.
            val singleUser = UserBean(curUser1.uid)
            singleUser.accessToken = curUser1!!.accessToken
            singleUser.userName = curUser1!!.userName
            singleUser.tokenType = curUser1!!.tokenType
            singleUser.flowNum = curUser1!!.flowNum
            singleUser.endDuration = curUser1!!.endDuration
            singleUser.realName = curUser1!!.realName
            singleUser.avatar = curUser1!!.avatar
            singleUser.businessType = curUser1!!.businessType
            singleUser.expirationTime = curUser1!!.expirationTime
            // toString on a null value gives the text "null", which is what gets stored when the
            // field is absent.
            singleUser.licensePlate = data?.data?.licensePlate.toString()
            singleUser.fleetInfo = data?.data?.fleetInfo.toString()
            SharePreferenceUtils.putValue(application, "isMainDriver", data?.data?.isMainDriver ?: 1)
            // If mobile is absent, !! throws and the coroutine ends with no database write and no
            // callback.
            SharePreferenceUtils.putValue(application, "userPhone", data?.data?.mobile!!)
            if (!TextUtils.isEmpty(data?.data?.realName)) {
                singleUser.realName = data?.data?.realName!!
            }
            if (!TextUtils.isEmpty(data?.data?.avatar)) {
                singleUser.avatar = data?.data?.avatar!!
            }
            // uid came from queryLastUser, so insert runs only if that row is no longer found.
            val curUser = userDao.query(singleUser.uid)
            SharePreferenceUtils.putValue(application, "uid", singleUser.uid)
            if (curUser != null) {
                if (Logutils.isLogEnabled()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + Application::class.simpleName, "更新前的用户数据 $curUser")
                }
                // The callback runs whatever count update returns; a count of 0 only skips the
                // after-update log.
                val affectedRowCount = userDao.update(singleUser)
                callback.onSaveComplete()
                if (affectedRowCount > 0) {
                    if (Logutils.isLogEnabled()) {
                        Log.i("GLOBL_LOG_PREFIX-->" + Application::class.simpleName, "更新后的用户数据 $singleUser")
                    }
                }
            } else {
                val index = userDao.insert(singleUser)
                if (Logutils.isLogEnabled()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + Application::class.simpleName, "插入一条用户数据成功 rowId=$index")
                }
                callback.onSaveComplete()
            }
        }
    }

    /**
     * Both save functions call it from inside viewModelScope, after their database write.
     */
    interface UserSaveCallBack {
        fun onSaveComplete()
    }
}

/**
 * The operation codes a view model sends to its screen; post, send and the other names are tryEmit
 * under the names callers use.
 */
class EventCodes : MutableSharedFlow<Int> by MutableSharedFlow<Int>(replay = 0, extraBufferCapacity = Int.MAX_VALUE) {
    /**
     * Each alias returns tryEmit's Boolean, which the unbounded extra buffer keeps from being
     * false for lack of space.
     */
    fun post(code: Int) = tryEmit(code)
    fun send(code: Int) = tryEmit(code)
    fun sendEvent(code: Int) = tryEmit(code)
    fun postEvent(code: Int) = tryEmit(code)
    fun sendCode(code: Int) = tryEmit(code)
    fun postOperation(code: Int) = tryEmit(code)
}

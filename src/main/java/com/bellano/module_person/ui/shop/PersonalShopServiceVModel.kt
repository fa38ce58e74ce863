/*
 * Holds a store's four service flags as integers, loads them from the server when created and
 * submits edited values back. Both network calls run in viewModelScope and look up the last stored
 * user for its token type, access token and uid. They report to the fragment through eventCodes:
 * 8705 after a load and 8706 after a save, while 8704 is sent when the save button passes the
 * click throttle. The fragment writes the flags through the setters before calling
 * updateStoresService, so the values sent are whatever the setters last received.
 */
package com.bellano.module_person.ui.shop

import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.rentcar.ShopServiceBean
import cn.seldenor.lpublic.util.ToastSingleUtil

import com.bellano.module_person.base.PersonalBaseViewModel

import kotlinx.coroutines.launch

class PersonalShopServiceVModel: PersonalBaseViewModel() {
    /**
     * Each flag stays 0 until a load succeeds or the fragment sets it. The fragment treats 1 as on
     * and any other value as off.
     */
    private var anywhereService = 0
    private var depositFreeService = 0
    private var driverService = 0
    private var homeToHomeService = 0

    init {
        // Loading starts when the view model is constructed, without waiting for any call from the
        // fragment.
        getStoresService()
    }

    fun getStoresService() {
        viewModelScope.launch {
            // With no stored user the coroutine ends without a request, toast or event, so the
            // flags keep their current values.
            val userBean = application.database.userDao().queryLastUser() ?: return@launch
            model
                .requestStoresService(userBean.tokenType,userBean.accessToken,userBean.uid)
                .subscribe(object :
                    BaseObserver<Results<ShopServiceBean>>() {
                    override fun onSuccess(t: Results<ShopServiceBean>) {
                        when (t.code) {
                            0 -> {
                                // A code of 0 with null data is ignored. Individual missing fields
                                // fall back to 0, meaning off.
                                if (t.data != null) {
                                    setAnywhereService(t.data?.anywhereService ?: 0)
                                    setDepositFreeService(t.data?.depositFreeService ?: 0)
                                    setDriverService(t.data?.driverService ?: 0)
                                    setHomeToHomeService(t.data?.homeToHomeService ?: 0)
                                    // Services loaded
                                    eventCodes.send(8705)
                                }
                            }
                            // Only code 1 shows a message: the server text if it has any,
                            // otherwise a generic request-error string. Any other code is dropped
                            // without feedback.
                            1 -> {
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(application, application.getString(R.string.public_server_request_exception))
                                } else {
                                    ToastSingleUtil.show(application, t.msg ?: "")
                                }
                            }
                        }
                    }
                })
        }
    }


    fun updateStoresService() {
        viewModelScope.launch {
            val userBean =
                application.database.userDao().queryLastUser() ?: return@launch
            model
                .submitStoresService(
                    userBean.tokenType, userBean.accessToken, getAnywhereService(),
                    getDepositFreeService(), getDriverService(), getHomeToHomeService(),
                    userBean.uid
                )
                .subscribe(object :
                    BaseObserver<Results<Any>>() {
                    override fun onSuccess(t: Results<Any>) {
                        when (t.code) {
                            0 -> {
                                // The close event needs non-null data. A code-0 reply without data
                                // leaves the page open and shows nothing.
                                if (t.data != null) {
                                    // Services saved
                                    eventCodes.send(8706)
                                }
                            }
                            1 -> {
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(application, application.getString(R.string.public_server_request_exception))
                                } else {
                                    ToastSingleUtil.show(application, t.msg ?: "")
                                }
                            }
                        }
                    }
                })
        }
    }

    override fun throttleClick(tag: Int): Boolean {
        // A click the base class rejects is not acted on. The final return gives the base class's
        // answer from a second call.
        if(!super.throttleClick(tag))return false
        when (tag) {
            // Tag 1 is the only click handled here. The actual submit happens in the fragment,
            // which first copies the checkboxes into the flags.
            1 -> {
                // Save button clicked
                eventCodes.send(8704)
            }
        }
        return super.throttleClick(tag)
    }

    fun getAnywhereService(): Int {
        return anywhereService
    }

    fun setAnywhereService(anywhereService: Int) {
        this.anywhereService = anywhereService
    }

    fun getDepositFreeService(): Int {
        return depositFreeService
    }

    fun setDepositFreeService(depositFreeService: Int) {
        this.depositFreeService = depositFreeService
    }

    fun getDriverService(): Int {
        return driverService
    }

    fun setDriverService(driverService: Int) {
        this.driverService = driverService
    }

    fun getHomeToHomeService(): Int {
        return homeToHomeService
    }

    fun setHomeToHomeService(homeToHomeService: Int) {
        this.homeToHomeService = homeToHomeService
    }

}

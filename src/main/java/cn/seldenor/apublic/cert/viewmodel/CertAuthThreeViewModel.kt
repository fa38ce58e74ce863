/*
 * Turns a three-option tap into a certification request and reports the outcome. A click tag sets
 * selectedTab, refreshBackgrounds marks the chosen option, and the same call launches
 * loadAndCertify on viewModelScope. That sends certType and the selected tab for the last stored
 * user. On success an event code for that tab goes out on eventCodes; on code 1 a toast shows the
 * server message or a generic error. Both certType and selectedTab are read only when the request
 * starts.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.R as LR
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CertifyThree
import cn.seldenor.lpublic.util.ToastSingleUtil

import kotlinx.coroutines.launch

class CertAuthThreeViewModel : PublicCertBaseViewModel() {

    var certType: Int = 0
    var selectedTab: Int = 1
    val option1Background = ObservableInt(R.drawable.cert_auth_three_raidus_select)
    val option2Background = ObservableInt(R.drawable.cert_auth_three_raidus)
    val option3Background = ObservableInt(R.drawable.cert_auth_three_raidus_gradient)

    /**
     * Each call swaps the drawables and then starts a request; a selectedTab outside 1..3 leaves
     * the backgrounds as they are but still sends a request.
     */
    fun refreshBackgrounds() {
        if (selectedTab == 1) {
            option1Background.set(R.drawable.cert_auth_three_raidus_select)
            option2Background.set(R.drawable.cert_auth_three_raidus)
            option3Background.set(R.drawable.cert_auth_three_raidus_gradient)
        } else if (selectedTab == 2) {
            option1Background.set(R.drawable.cert_auth_three_raidus)
            option2Background.set(R.drawable.cert_auth_three_raidus)
            // Tab 2 highlights option 3 and tab 3 highlights option 2, so with the tag mapping
            // below tag n always highlights option n: tag 2 gives tab 3, which selects
            // option2Background.
            option3Background.set(R.drawable.cert_auth_three_raidus_gradient_select)
        } else if (selectedTab == 3) {
            option1Background.set(R.drawable.cert_auth_three_raidus)
            option2Background.set(R.drawable.cert_auth_three_raidus_select)
            option3Background.set(R.drawable.cert_auth_three_raidus_gradient)
        }
        viewModelScope.launch {
            loadAndCertify()
        }
    }

    override fun throttleClick(tag: Int): Boolean {
        // The tab changes only when the base throttle check passes; otherwise the click returns
        // false with no state change.
        if (super.throttleClick(tag)) {
            // tag 2 selects tab 3 and tag 3 selects tab 2
            if (tag == 1) {
                selectedTab = 1
                refreshBackgrounds()
            } else if (tag == 2) {
                selectedTab = 3
                refreshBackgrounds()
            } else if (tag == 3) {
                selectedTab = 2
                refreshBackgrounds()
            }
            return super.throttleClick(tag)
        }
        return false
    }

    suspend fun loadAndCertify() {
        val database = application.database
        val userBean: UserBean =
            database.userDao().queryLastUser() ?: return
        // The tab is captured here so a click that arrives before the response cannot change which
        // event code this response emits.
        val requestedTab = selectedTab
        model.getCertifyThree(
            userBean.uid, userBean.tokenType, userBean.accessToken, certType, requestedTab
        ).subscribe(object : BaseObserver<Results<CertifyThree>>(eventCodes) {
            override fun onResult(t: Results<CertifyThree>) {
                when (t.code) {
                    0 -> {
                        // Tab 1 maps to 4096, tab 2 to 4098 and tab 3 to 4097, so the codes do not
                        // follow tab order.
                        when (requestedTab) {
                            1 -> {
                                eventCodes.tryEmit(4096)
                            }

                            2 -> {
                                eventCodes.tryEmit(4098)
                            }

                            3 -> {
                                eventCodes.tryEmit(4097)
                            }
                        }
                    }
                    1 -> {
                        if (t.msg.isNullOrEmpty()) {
                            ToastSingleUtil.showToast(
                                application,
                                application.getString(LR.string.public_server_request_exception)
                            )
                        } else {
                            ToastSingleUtil.showToast(application, t.msg ?: "")
                        }
                    }
                }
            }
        })
    }
}

/*
 * Backs a two-step picker that chooses a city and then a company settled in that city.
 * updateSelection sets the step and the city name, and getCompany sends that name, so it must run
 * before getCompany. Both loaders read the last saved user for its token, request data through
 * model, and on code 0 fill displayNames and emit 8224. On code 1 they show the server message, or
 * a generic error when the message is empty. userType is read once at construction and shapes both
 * requests.
 */
package cn.seldenor.apublic.cert.viewmodel.dialog

import android.util.Log
import androidx.lifecycle.viewModelScope
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CertifyCityBean
import cn.seldenor.lpublic.data.entry.data.cert.CompanyBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.launch

class PublicCertCityViewModel : PublicCertBaseViewModel() {

    /**
     * Set only by updateSelection: 0 selects the city step, and any other value selects the
     * company step.
     */
    var selectionType: Int = 0
    var userType: Int = 0
    /**
     * Kept in the same order as displayNames after getCompany, so index i in one matches index i
     * in the other.
     */
    var companies = ArrayList<CompanyBean>()
    var displayNames = ArrayList<String>()
    /**
     * Indexed in parallel with displayNames after getCertifyCity: entry i holds the city names of
     * province i.
     */
    var cityNameLists = ArrayList<List<String>>()
    var cityName = ""


    init {
        // The stored value is turned into text and parsed, with 2 passed as the default. Text that
        // does not parse as Int gives 0; for example, "5" gives 5.
        userType = SharePreferenceUtils.getValue(
            application,
            getServiceTypeKey(),
            2
        ).toString().toIntOrNull() ?: 0
    }


    /**
     * 获取入驻公司
     */
    fun getCompany() {
        viewModelScope.launch {
            // Without a saved user there is no token, so the request is skipped after a debug log.
            val userBean = application.database.userDao().queryLastUser() ?: run {
                if (Logutils.enabled) Log.d(
                    "GLOBL_LOG_PREFIX-->" + PublicCertCityViewModel::class.simpleName,
                    "用户信息为null"
                )
                return@launch
            }
            model.getCompanies(
                userBean.tokenType,
                userBean.accessToken,
                cityName,
                if (userType == 5) 1 else 0
            )
                .subscribe(object : BaseObserver<Results<List<CompanyBean>>>(eventCodes) {
                    override fun onSuccess(t: Results<List<CompanyBean>>) {
                        // Codes other than 0 and 1 do nothing in this handler.
                        when (t.code) {
                            0 -> {
                                // Null data leaves the previous lists unchanged and emits nothing.
                                if (t.data != null) {
                                    // companies and displayNames are both replaced, and
                                    // getCertifyCity adds to displayNames.
                                    companies.clear()
                                    displayNames.clear()
                                    companies.addAll(t.data!!)
                                    // Names are added in response order, keeping displayNames[i]
                                    // paired with companies[i].
                                    for (i in 0 until t.data!!.size) {
                                        displayNames.add(t.data!![i].name)
                                    }
                                    eventCodes.tryEmit(8224)
                                }
                            }
                            1 -> {
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(
                                        application,
                                        application.getString(R.string.public_server_request_exception)
                                    )
                                } else {
                                    // The message is known to be non-empty here; the elvis only
                                    // satisfies the nullable type.
                                    ToastSingleUtil.show(application, t.msg ?: "")
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * 获取有入驻公司的城市列表
     */
    fun getCertifyCity() {
        viewModelScope.launch {
            val userBean = application.database.userDao().queryLastUser() ?: run {
                if (Logutils.enabled) Log.d(
                    "GLOBL_LOG_PREFIX-->" + PublicCertCityViewModel::class.simpleName,
                    "用户信息为null"
                )
                return@launch
            }
            model.getCertifyCities(userBean.tokenType, userBean.accessToken, userType)
                .subscribe(object : BaseObserver<Results<List<CertifyCityBean>>>(eventCodes) {


                    override fun onSuccess(t: Results<List<CertifyCityBean>>) {
                        when (t.code) {
                            0 -> {
                                // Null data skips the loop and the 8224 emit. Entries are appended
                                // without clearing, so repeated calls stack results.
                                t.data?.let {
                                    // For example, a province with cities A and B adds its
                                    // province name to displayNames and the list [A, B] to
                                    // cityNameLists at the same index.
                                    for (i in 0 until it.size) {
                                        displayNames.add(it[i].province)
                                        val beanList = it[i].cityNameList
                                        val cityNameList = ArrayList<String>()
                                        for (j in beanList) {
                                            cityNameList.add(j.cityName)
                                        }
                                        cityNameLists.add(cityNameList)
                                    }
                                    // Emitted even when the list is empty, once data itself is
                                    // non-null.
                                    eventCodes.tryEmit(8224)
                                }
                            }
                            1 -> {
                                if (t.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(
                                        application,
                                        application.getString(R.string.public_server_request_exception)
                                    )
                                } else {
                                    ToastSingleUtil.show(application, t.msg ?: "")
                                }
                            }
                        }
                    }

                })
        }
    }

    /**
     * Stores cityName for the next getCompany call and picks the title that matches the step.
     */
    fun updateSelection(type: Int, cityName: String) {
        selectionType = type
        this.cityName = cityName
        if (type == 0) {
            firstText.set("请选择所在城市")
        } else {
            firstText.set("请选择入驻公司")
        }
    }

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            // Emits 4096 only for tag 1; other tags just return the base result.
            1 -> eventCodes.tryEmit(4096)
        }
        return super.throttleClick(tag)
    }
}

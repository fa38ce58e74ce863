/*
 * Feeds driver replace orders into the paging of BaseListVModel. fetchPage calls driverPlaceOrder,
 * which reads the last stored user in a coroutine and requests that page using the user's token
 * type and access token. It reports the result through loadOver. A page with exactly 10 records
 * leaves paging open, a shorter page ends it, and a network error rolls the page back as a
 * failure.
 */
package cn.seldenor.intercitybus.viewmode

import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.intercity.DriverReplaceOrder
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.launch

class InterCityDriverReplaceOrderViewModel : BaseListVModel() {

    override fun fetchPage(page: Int) {
        driverPlaceOrder(page)
    }

    fun driverPlaceOrder(page: Int) {
        viewModelScope.launch {
            val dao = application.database.userDao()
            // With no stored user, the coroutine returns without calling loadOver, so canLoadMore
            // stays false.
            val bean = dao.queryLastUser() ?: return@launch
            orderModel.getDriverReplaceOrders(
                bean.tokenType + " " + bean.accessToken, page
            ).subscribe(object :
                BaseObserver<Results<BaseListEntity<DriverReplaceOrder>>>() {
                override fun onSuccess(t: Results<BaseListEntity<DriverReplaceOrder>>) {
                    // DEFAULT_STATE has the same value as the base class's DEFAULT_STATE_OVER, so
                    // a successful response is passed on as "more may follow" unless the size
                    // check below says otherwise.
                    if (t.code == DEFAULT_STATE && t.data != null) {
                        // a full page of 10 records means more may follow
                        if (t.data?.records?.size == 10) {
                            loadOver(t.data?.records, DEFAULT_STATE)
                        } else {
                            loadOver(t.data?.records, DEFAULT_MORE_OVER)
                        }
                    } else if (t.code == 1) {
                        ToastSingleUtil.showToast(application, t.msg ?: "")
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    loadOver(state = DEFAULT_NO_MORE_FAIL)
                }
            })
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

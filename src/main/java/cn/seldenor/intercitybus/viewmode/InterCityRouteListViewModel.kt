/*
 * Loads the route list for the last stored user and shows it as bound list items, either route
 * rows or one empty-list placeholder. reload clears the items and launches getAllRouteList in
 * viewModelScope. getAllRouteList reads the user from the database and requests the routes with
 * that user's token type and access token. Its observer then rewrites items from the response. Any
 * failure emits event code 8194 to eventCodes.
 */
package cn.seldenor.intercitybus.viewmode

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import cn.seldenor.intercitybus.BR
import cn.seldenor.intercitybus.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.intercity.RouteBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import kotlinx.coroutines.launch

class InterCityRouteListViewModel : OrderBaseViewModel() {

    val items: ObservableArrayList<IBean> = ObservableArrayList()

    private fun loadRob() {
        viewModelScope.launch {
            getAllRouteList()
        }
    }

    suspend fun getAllRouteList() {
        val dao = application.database.userDao()
        // With no stored user it returns before any request, so after reload the list stays empty.
        val user = dao.queryLastUser() ?: return
        val observable = model.getRouteList(user.tokenType, user.accessToken)
        observable.subscribe(object : BaseObserver<Results<List<RouteBean>>>(eventCodes) {
            override fun onSuccess(t: Results<List<RouteBean>>) {
                if (t.code == 0) {
                    items.clear()
                    val data = t.data
                    // An empty route list still adds one NullListBean, so the empty layout is
                    // shown instead of a blank list.
                    if (data!!.isEmpty()) {
                        items.add(NullListBean())
                    } else {
                        for (d in data) {
                            items.add(RouteItemBean(d.routeId, d.routeName))
                        }
                    }
                } else {
                    // Failure event code
                    eventCodes.tryEmit(8194)
                    // A nonzero code appends the placeholder without clearing, so rows already in
                    // items stay.
                    items.add(NullListBean())
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Unlike a nonzero code, an error adds no placeholder.
                eventCodes.tryEmit(8194)
            }
        })
    }

    fun reload() {
        items.clear()
        loadRob()
    }

    inner class RouteItemBean(var routeId: Long, var routeName: String) : IBean() {
        override fun getLayout(): Int =
            R.layout.intercity_route_item
        override fun getVariableId(): Int =
            BR.intercityRouteItemBean
    }

    inner class NullListBean : IBean() {
        override fun getLayout(): Int =
            R.layout.intercity_empty_list_layout3
        override fun getVariableId(): Int =
            0
    }

}

/*
 * Fetches one page of driver orders as a suspending call, converts some records to display beans
 * and ends with PersonalOrderVModel.finishLoad. It uses the same codes as the list observers: 0
 * for a full page, 1 for a short page, and -1 with no list on failure or a missing response.
 */
package com.bellano.module_person.ui.order

import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.config.isTaxiSimplifyEnabled
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.instance
import kotlinx.coroutines.coroutineScope

suspend fun PersonalOrderVModel.loadGetData(pageCode: Int) {
    // The fetch suspends, so the calling thread is not held and loadPage's caller has reset the
    // paging state before finishLoad runs.
    coroutineScope {
        // Any exception, or a missing token, becomes null, and the load then ends as failed.
        val responseResults = kotlin.runCatching {

            val paramsMap = mutableMapOf<String, Any>()
            paramsMap["serviceType"] = 5
            paramsMap["pageCode"] = pageCode
            // The page size of 10 is the number the check below compares against to tell a full
            // page.
            paramsMap["pageSize"] = 10

            // without a token no request is made
            getToken()?.let { token ->
                instance.fetchDriverOrders(token, paramsMap)
            }
        }.getOrNull()

        responseResults?.run {

            val orders = data

            var dataList: ArrayList<IBean>? = null
            when {
                code == 0 && orders != null -> {

                    val totalList: List<IBean>? = orders.records?.map { item ->
                        when {
                            // Orders of type 50 or 51 are always mapped. Other orders are mapped
                            // only when taxi simplification is on, orderStatus is not 8 and
                            // strokeStatus, with null read as 0, is below 130. For example, type 1
                            // with strokeStatus 120 is mapped, while strokeStatus 130 is passed on
                            // unchanged.
                            isTaxiSimplifyEnabled(getApplication()) || item.orderType == 50 || item.orderType == 51 -> {
                                if (item.orderType == 50 || item.orderType == 51) {
                                    mapEntityToIBean(item)
                                } else {
                                    if (item.orderStatus != 8 && (item.strokeStatus ?: 0) < 130) {
                                        mapEntityToIBean(item)
                                    } else {
                                        item
                                    }
                                }
                            }

                            else -> {
                                item
                            }
                        }
                    }
                    dataList = totalList as ArrayList<IBean>?

                    if (orders.records?.size == 10) {
                        finishLoad(dataList, 0)
                    } else {
                        finishLoad(dataList, 1)
                    }

                }

                code == 1 -> {
                    ToastSingleUtil.show(getApplication(), msg ?: "")
                    finishLoad(null, -1)
                }

                else -> finishLoad(null, -1)
            }
        } ?: finishLoad(null, -1)
    }
}

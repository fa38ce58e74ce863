/*
 * A paged list model that keeps the page number, the loaded items and a hint text for the list
 * footer. A subclass implements loadPage and reports back through loadOver. refresh restarts from
 * page 1 with an empty list. loadMore asks for the next page only while hasMore is true. Starting
 * a request clears hasMore, so repeated loadMore calls do nothing until loadOver runs.
 */
package cn.seldenor.ridesharingcar.viewmodel

import androidx.annotation.StringRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.order.viewmodel.OrderBaseViewModel

abstract class BaseListVModel : OrderBaseViewModel() {

    var currentPage = 1 // 当前请求的页数

    /**
     * False while a page request is open and after the last page has arrived.
     */
    var hasMore = true

    val loadingText = ObservableField<String>(getStringRes(R.string.public_pool_loading))

    fun refresh() {
        currentPage = 1
        items.clear()
        // loading is false for a refresh and true for a load-more, so observers can tell the two
        // apart.
        loading.set(false)
        startLoading()
    }

    fun loadMore() {
        if (hasMore) {
            currentPage++
            loading.set(true)
            startLoading()
        }
    }

    private fun startLoading() {
        loadPage(currentPage)
        hasMore = false
        loadingText.set(getStringRes(R.string.public_pool_loading))
    }

    /**
     * 加载完成
     * @param data 加载到的数据
     * @param state 加载的状态, 1: 已经加载完全部数据, 0: 未加载完成, -1: 加载异常
     */
    fun loadOver(data: List<IBean>? = null, state: Int = 0) {
        // 这个是加载，得状态
        val stateHint: String = when (state) {
            -1 -> getStringRes(R.string.public_loading_exception) // 异常 加载失败
            0 -> getStringRes(R.string.public_pool_loading) // 正在加载
            1 -> getStringRes(R.string.public_it_is_all_over) // 已加载完
            else -> getStringRes(R.string.public_pool_loading)
        }

        // Only state 1 ends paging. A state of 0 or -1 re-enables loadMore.
        hasMore = state != 1
        // A failed page is requested again by the next loadMore.
        if (state == -1) {
            // Example: loadMore moves the page from 2 to 3. A failure sets it back to 2, so the
            // next loadMore asks for 3 again.
            currentPage--
        }

        loadingText.set(stateHint)
        // Null or empty data leaves items unchanged, but the hint and the event below still
        // update.
        if (data != null) {
            if (data.isNotEmpty()) {
                items.addAll(data)
            }
        }

        // Posted on every completion, whatever the state and whether or not data came back.
        eventCodes.post(36865)
    }

    abstract fun loadPage(pageNo: Int)

    /**
     * Starts as true before any refresh or loadMore has set it.
     */
    val loading = ObservableBoolean(true)

    val items = ObservableArrayList<IBean>()

    fun getStringRes(@StringRes res: Int): String {
        return BaseApplication.instance().getString(res)
    }

}

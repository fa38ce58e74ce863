/*
 * Runs paged loading for list screens. refresh resets to the first page and clears items, and
 * loadMore moves to the next page. Both go through requestPage, which passes the page to the
 * subclass's fetchPage and then turns paging off. Paging stays off until the subclass reports back
 * through loadOver, which appends any data, sets the status text and canLoadMore, and emits a
 * load-over event code.
 */
package cn.seldenor.intercitybus.viewmode

import androidx.annotation.StringRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cn.seldenor.intercitybus.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.order.viewmodel.OrderBaseViewModel

abstract class BaseListVModel : OrderBaseViewModel() {
    var page = 1
    var canLoadMore = true
    val statusText: ObservableField<String?> = ObservableField(getStringById(R.string.intercity_load))
    val items: ObservableArrayList<IBean> = ObservableArrayList<IBean>()
    val mDataList get() = items
    val loading: ObservableBoolean = ObservableBoolean(true)

    fun refresh() {
        page = DEFAULT_PAGE
        items.clear()
        loading.set(false)
        requestPage()
    }

    /**
     * Subclasses start loading the given page here and must end each attempt with a call to
     * loadOver, or canLoadMore stays false.
     */
    abstract fun fetchPage(page: Int)

    fun loadMore() {
        if (canLoadMore) {
            page++
            loading.set(true)
            requestPage()
        }
    }

    /** state: -1 failed, 0 more pages may follow, 1 no more pages. */
    fun loadOver(data: List<IBean>? = null, state: Int = DEFAULT_STATE_OVER) {
        val status: String = when (state) {
            DEFAULT_NO_MORE_FAIL -> {
                // A failed page is rolled back so the next loadMore asks for it again: if page 3
                // fails, page drops to 2 and loadMore goes back to 3. It never drops below
                // DEFAULT_PAGE.
                if (page > DEFAULT_PAGE) page--
                getStringById(R.string.intercity_load_error)
            }

            DEFAULT_STATE_OVER -> {
                getStringById(R.string.intercity_load)
            }

            DEFAULT_MORE_OVER -> {
                getStringById(R.string.intercity_load_end)
            }

            else -> getStringById(R.string.intercity_load)
        }
        // Only state 1 ends paging. Failure, state 0 and any unknown value let loadMore run again.
        canLoadMore = state != DEFAULT_MORE_OVER
        statusText.set(status)
        // Items are only ever appended here, so earlier pages are kept until refresh clears them.
        if (!data.isNullOrEmpty()) {
            items.addAll(data)
        }
        eventCodes.tryEmit(DEFAULT_LOAD_OVER)
    }

    fun getStringById(@StringRes res: Int): String {
        return BaseApplication.getAppContext().getString(res)
    }

    fun requestPage() {
        fetchPage(page)
        canLoadMore = false
        statusText.set(getStringById(R.string.intercity_load))
    }

    companion object {
        const val DEFAULT_PAGE: Int = 1
        const val DEFAULT_LOAD_OVER: Int = 0x9001
        const val DEFAULT_NO_MORE_FAIL: Int = -1
        const val DEFAULT_STATE_OVER: Int = 0
        const val DEFAULT_MORE_OVER: Int = 1
    }
}

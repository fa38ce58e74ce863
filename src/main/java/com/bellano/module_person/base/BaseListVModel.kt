/*
 * Keeps paged list state for a view model: subclasses fetch in loadPage and report back through
 * finishLoad, which appends rows to items, sets the footer text and decides hasMore. refresh
 * starts again at page 1 with an empty list, and loadNextPage moves one page on only while hasMore
 * is true.
 */
package com.bellano.module_person.base

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cn.seldenor.lpublic.inter.IBean
import com.bellano.module_person.R

abstract class BaseListVModel : PersonalBaseViewModel() {
    var page = 1
    var hasMore = true
    val loadingText = ObservableField<String>(getString2(R.string.person_load))
    val items = ObservableArrayList<IBean>()

    // The names some list layouts bind: the items and the load-more text.
    val mDataList get() = items
    val mLoadMoreText get() = loadingText
    val dataList: ObservableArrayList<IBean> get() = items

    val loading = ObservableBoolean(true)

    /**
     * 在这里请求数据, page为页码
     */
    abstract fun loadPage(page: Int)

    private fun loadCurrentPage() {
        loadPage(page)

        // When loadPage answers later, hasMore stays false until finishLoad runs, so a second
        // loadNextPage meanwhile leaves page unchanged.
        hasMore = false
        loadingText.set(getString2(R.string.person_load))
    }

    fun refresh() {
        page = 1
        items.clear()
        loading.set(false)
        loadCurrentPage()
    }

    fun loadNextPage() {
        if (hasMore) {
            page++
            loading.set(true)
            loadCurrentPage()
        }
    }

    /**
     * @param state 0 加载中；1 没有更多；-1加载失败
     */
    fun finishLoad(data: List<IBean>? = null, state: Int = 0) {
        val newLoadMsg = when (state) {
            -1 -> {
                getString2(R.string.person_load_error)
            }
            0 -> {
                getString2(R.string.person_load)
            }
            1 -> {
                getString2(R.string.person_load_end)
            }
            else -> {
                ""
            }
        }
        // For example, finishLoad(rows, 1) sets the load-end text and hasMore false, so
        // loadNextPage does nothing until a later finishLoad with state 0 or -1; an unknown state
        // gives an empty text but keeps hasMore true.
        hasMore = state != 1
        loadingText.set(newLoadMsg)
        if (!data.isNullOrEmpty()) {
            items.addAll(data)
        }
        // tell observers that the load state changed
        eventCodes.send(36865)

    }
}

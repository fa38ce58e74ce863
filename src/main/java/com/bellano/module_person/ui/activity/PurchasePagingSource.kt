/*
 * Loads monthly card purchase records for one service type, page by page, as a Paging 3 source
 * keyed by 1-based page numbers. load asks the shared service for a page using the stored member
 * token, and getRefreshKey picks which page to reload after invalidation.
 */
package com.bellano.module_person.ui.activity

import androidx.paging.PagingSource
import androidx.paging.PagingState

import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.MonthlyCardPurchaseRecord
import cn.seldenor.lpublic.util.instance

import java.io.IOException

internal class PurchasePagingSource(val serviceType: Int) :
    PagingSource<Int, MonthlyCardPurchaseRecord>() {
    /**
     * prevKey from load is always null, so the key comes from nextKey minus one: a page loaded
     * with nextKey 3 gives a refresh key of 2. A final empty page has no nextKey, so the result is
     * null and refresh restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MonthlyCardPurchaseRecord>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MonthlyCardPurchaseRecord> {
        return try {
            val index = params.key ?: 1
            // Without a token, list stays null and the load ends as an Error.
            val memberToken = getToken()
            var list: List<MonthlyCardPurchaseRecord>? = null
            if (memberToken != null) {
                val data =
                    instance.fetchMonthCardPurchases(memberToken, index, serviceType)?.data
                // An empty record list ends the list as a Page with a null nextKey; a missing one
                // ends as an Error.
                list = data?.records
            }
            val results =
                list?.let {
                    LoadResult.Page(
                        data = it,
                        prevKey = null,
                        nextKey = if (it.isEmpty()) null else index + 1
                    )
                }
                    ?: LoadResult.Error(RuntimeException("Empty Resource."))
            println(results)
            results
        } catch (e: IOException) {
            // IOException for network failures.
            LoadResult.Error(e)
        } catch (e: retrofit2.HttpException) {
            // HttpException for any non-2xx HTTP status codes.
            LoadResult.Error(e)
        }
    }
}

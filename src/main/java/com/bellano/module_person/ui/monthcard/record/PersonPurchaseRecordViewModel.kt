/*
 * Backs a paged list of purchase records. reset goes back to page 1, clears the records and calls
 * loadData. loadMore moves to the next page and loads only while hasMore is true. buildRecords
 * turns each PurchaseRecordItemEntity into a PurchaseBean and appends it, so the loaded pages
 * build up in one list until the next reset.
 */
package com.bellano.module_person.ui.monthcard.record

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.data.entry.data.person.PurchaseRecordItemEntity
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.SpannableUtil
import com.bellano.module_person.BR
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel
import kotlinx.coroutines.launch

class PersonPurchaseRecordViewModel : PersonalBaseViewModel() {
    /**
     * Pages are counted from 1.
     */
    val firstPage = 1
    var page = firstPage
    /**
     * Because hasMore starts false, loadMore does nothing until hasMore is set to true.
     */
    var hasMore = false
    var memberLevel: Int = SharePreferenceUtils.getValue(
        application,
        serviceTypeKey,
        2
    ).toString().toIntOrNull() ?: 0
    val loading = ObservableBoolean(true)
    val records = ObservableArrayList<IBean>()
    fun reset() {
        page = firstPage
        records.clear()
        loading.set(false)
        loadData()
    }

    fun loadMore() {
        if (hasMore) {
            ++page
            loading.set(true)
            loadData()
        }
    }

    fun loadData() {
        viewModelScope.launch {
        }
    }

    private fun buildRecords(data: List<PurchaseRecordItemEntity>) {
        val beans = mutableListOf<PurchaseBean>()
        for (i in 0 until data.size) {
            beans.add(
                PurchaseBean(
                    data[i].orderNo,
                    data[i].purchaseTime,
                    data[i].purchaseContent,
                    data[i].expirationTime,
                    data[i].price
                )
            )
        }
        // addAll appends after the existing records. Only reset's clear starts the list over.
        records.addAll(beans)
    }

    inner class PurchaseBean(
        orderNo: String?,
        purchaseTime: String?,
        purchaseContent: String?,
        expirationTime: String?,
        price: String?
    ) : IBean() {
        /**
         * The label and value are joined with a full-width colon. A null orderNo appears as the
         * text "null".
         */
        val orderText = ObservableField<String>("${getString(R.string.person_order_no)}：${orderNo}")
        val detailText = ObservableField<CharSequence>()

        // The names the item layout binds.
        val orderNoText get() = orderText
        val orderInfoText get() = detailText

        init {
            // The text has four lines: purchase date, content, expiration time and price, each
            // written as a label, a colon and a value. It is passed to SpannableUtil.colorParts
            // with the public_gray_122 color.
            detailText.set(
                SpannableUtil.colorParts(
                    application,
                    cn.seldenor.lpublic.R.color.public_gray_122,
                    "${getString(R.string.person_purchasing_date)}：${purchaseTime}\n${
                        getString(
                            R.string.person_buy_content
                        )
                    }：${purchaseContent}\n${getString(R.string.person_expiration_time)}：${expirationTime}\n${
                        getString(R.string.person_purchasing_price)
                    }：    ${price}"
                )
            )
        }

        /**
         * The layout and the BR variable id must match the item layout that binds orderNoText and
         * orderInfoText.
         */
        override fun getLayout() = R.layout.person_item_purchase_record
        override fun getVariableId() = BR.itemPurchaseRecord
    }
}

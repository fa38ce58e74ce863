/*
 * Shows a paged, white list of purchase records for the service type passed in the launching
 * intent, under a toolbar whose back action closes the activity. onCreate reads the type and hands
 * it to the composable, which pages PurchasePagingSource through a cached flow into a LazyColumn.
 */
package com.bellano.module_person.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import cn.seldenor.lpublic.components.Toolbar

class PersonalMonthlyCardPurchaseRecordActivity : ComponentActivity() {

    @Composable
    fun MonthlyCardPurchaseRecordScreen(serviceType: Int = -1) {
        Column {
            Toolbar(title = "购买记录", onBack = { finish() }) {
            }
            // The cache made by cachedIn lives in this scope, so loaded pages last only while the
            // screen stays in composition.
            val scope = rememberCoroutineScope()
            // remember keeps a single Pager flow across recompositions; rebuilding it each time
            // would restart loading from the first page.
            val purchaseRecordFlow = remember {
                Pager(
                    PagingConfig(pageSize = 100),
                    pagingSourceFactory = {
                        PurchasePagingSource(serviceType)
                    }
                ).flow.cachedIn(scope)
            }
            val purchaseRecordList = purchaseRecordFlow.collectAsLazyPagingItems()
            LazyColumn (modifier = Modifier.background(Color.White).fillMaxSize()) {
                items(purchaseRecordList.itemCount) { index ->
                    // Placeholders (not yet loaded) are skipped
                    purchaseRecordList[index]?.let { record ->
                        MonthlyCardPurchaseRecordItem(record)
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is absent, -1 is used, matching the composable's default.
        val serviceType = intent.getIntExtra("serviceType", -1)
        setContent {
            MonthlyCardPurchaseRecordScreen(serviceType)
        }
    }
}

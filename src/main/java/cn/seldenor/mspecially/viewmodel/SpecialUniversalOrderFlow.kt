/*
 * Turns a flow of raw JSON batches into a flow of UniversalOrder batches. Each list the source
 * emits is decoded element by element and sent on as one list. Collection runs through
 * source.collect, so each collector of this flow starts its own collection of source.
 */
package cn.seldenor.mspecially.viewmodel

import android.util.Log

import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.order.pool.data.MultiModeJsonData
import cn.seldenor.order.pool.data.UniversalOrder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * 将原始JSON数据转换为UniversalOrder的Flow
 */
class SpecialUniversalOrderFlow(
    private val source: Flow<List<MultiModeJsonData>>
) : Flow<List<UniversalOrder>> {
    override suspend fun collect(collector: FlowCollector<List<UniversalOrder>>) {
        // Emits one list for each source list and keeps the input order. An empty source list
        // still produces an empty emission rather than being skipped.
        source.collect { dataList ->
            val orderList = dataList.mapNotNull { data ->
                runCatching {
                    // runCatching catches any exception thrown while decoding, and getOrNull with
                    // mapNotNull then drops that element instead of ending the flow. For example,
                    // a batch of three with a malformed second item emits the other two.
                    val startMessage = "开始处理数据: $data"
                    if (Logutils.isDebug()) {
                        Log.e("GLOBL_LOG_PREFIX-->" + SpeciallyMainViewModel::class.simpleName, startMessage)
                    }

                    // Decoding uses the json instance held on MultiModeJsonData, so its settings
                    // decide which payloads fail here.
                    when (data) {
                        is MultiModeJsonData -> {
                            // 直接从jsonData解析UniversalOrder
                            val order = MultiModeJsonData.json.decodeFromJsonElement<UniversalOrder>(data.jsonData)
                            val successMessage = "转换成功: $order"
                            if (Logutils.isDebug()) {
                                Log.e("GLOBL_LOG_PREFIX-->" + SpeciallyMainViewModel::class.simpleName, successMessage)
                            }
                            order
                        }

                        else -> {
                            val unknownMessage = "未知数据类型: ${data::class.java}"
                            if (Logutils.isDebug()) {
                                Log.e("GLOBL_LOG_PREFIX-->" + SpeciallyMainViewModel::class.simpleName, unknownMessage)
                            }
                            null
                        }
                    }
                }.onFailure { e ->
                    val failureMessage = "转换失败: ${e.message}\n原始数据: $data"
                    // Logging depends on debug mode, but the stack trace below is printed in every
                    // case.
                    if (Logutils.isDebug()) {
                        Log.e("GLOBL_LOG_PREFIX-->" + SpeciallyMainViewModel::class.simpleName, failureMessage)
                    }
                    e.printStackTrace()
                }.getOrNull()
            }
            collector.emit(orderList)
        }
    }
}

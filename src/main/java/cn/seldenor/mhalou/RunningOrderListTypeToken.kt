/*
 * Captures the UnderwayOrderList type so that Gson can parse JSON into it.
 */
package cn.seldenor.mhalou

import cn.seldenor.lpublic.data.entry.data.ridesharing.UnderwayOrderList
import com.google.gson.reflect.TypeToken

internal class RunningOrderListTypeToken : TypeToken<UnderwayOrderList>()

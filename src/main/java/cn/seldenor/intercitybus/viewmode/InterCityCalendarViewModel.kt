/*
 * Exposes one observable, nullable date string for views to bind to and update.
 */
package cn.seldenor.intercitybus.viewmode

import androidx.databinding.ObservableField
import cn.seldenor.order.viewmodel.OrderBaseViewModel

class InterCityCalendarViewModel : OrderBaseViewModel() {

    val date: ObservableField<String?> = ObservableField()
}

/*
 * Serves the base class's own items list, unchanged, as orderItems.
 */
package cn.seldenor.order.viewmodel

import androidx.databinding.ObservableArrayList

import cn.seldenor.lpublic.inter.IBean

class OrderPoolViewModelOld : OrderPoolViewModel() {
    override val orderItems: ObservableArrayList<IBean>
        get() = items
}

/*
 * Loads the current user's already-accounted seats for `ticketType` and exposes them as bindable
 * `seatList` items, and cancels a seat by id. `loadRob` launches `getSeatList`, which reads the
 * last stored user and requests the seats. On success it refills `seatList` and emits 8195, or
 * emits 8194 when nothing came back. Clicking view 1 on an item stores its id in `selectedSeatId`
 * and emits 8224. `cancelDriverOccupySeat` reloads the list through `loadRob` when the server
 * returns code 0, and otherwise shows a toast.
 */
package cn.seldenor.intercitybus.viewmode

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.intercitybus.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.intercity.AccountedSeatBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import kotlinx.coroutines.launch

class IntercityHaveAccountedSeatListViewModel : OrderBaseViewModel() {
    /*类型*/
    var ticketType:Int = 0
    /*删除的乘坐人ID*/
    var selectedSeatId:Int = 0
    /*乘坐人数据*/
    val seatList = ObservableArrayList<IBean>()

    fun loadRob(){
        viewModelScope.launch {
            getSeatList()
        }
    }

    suspend fun getSeatList(){
        // With no stored user, nothing is requested and no event is emitted.
        application.database.userDao().queryLastUser()?.run {
            model.getAccountedSeats(tokenType,accessToken,uid.toInt(),ticketType)
                .subscribe(object :BaseObserver<Results<BaseListEntity<AccountedSeatBean>>>(eventCodes){
                    override fun onSuccess(data: Results<BaseListEntity<AccountedSeatBean>>) {
                        if(data.code == 0){
                            // The list is cleared only on code 0. A nonzero code keeps the old
                            // items, and a null `data` clears the list without emitting any event.
                            seatList.clear()
                            data.data?.also {
                                if(it.records.isNullOrEmpty()){
                                    eventCodes.tryEmit(8194)
                                }else{
                                    eventCodes.tryEmit(8195)
                                    // The `!!` cannot fail here, because the null-or-empty check
                                    // above has already excluded null.
                                    addSeatBeans(it.records!!)
                                }
                            }
                        }else {
                            eventCodes.tryEmit(8194)
                        }
                    }
                })
        }
    }

    fun addSeatBeans(list:List<AccountedSeatBean>) {
        // Items are collected first and added with one `addAll`, so bound observers see a single
        // range insertion.
        val array = mutableListOf<IBean>()
        list.forEach {
            array.add(SeatBean(it.id,it.contactPhone,it.contactIds))
        }
        seatList.addAll(array)
    }

    fun cancelDriverOccupySeat(id:Int){
        viewModelScope.launch {
            application.database.userDao().queryLastUser()?.run {
                model.cancelSeat(tokenType, accessToken, id)
                    .subscribe(object : BaseObserver<Results<Any>>(eventCodes) {
                        override fun onSuccess(data: Results<Any>) {
                            if(data.code == 0){
                                loadRob()
                            } else {
                                if (!data.msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(application, data.msg ?: "")
                                } else {
                                    ToastSingleUtil.show(
                                        application,
                                        application.getString(R.string.public_server_request_exception)
                                    )
                                }
                            }
                        }

                    })
            }
        }
    }

    /**
     * This is an inner class so that a click can write the enclosing `selectedSeatId` and emit on
     * the view model's `eventCodes`; the `contactIds` number is held as a string for binding.
     */
    inner class SeatBean(var id:Int,contactPhone:String,contactIds:Int):IBean(){
        val contactPhone = ObservableField<String>(contactPhone)
        val contactIds = ObservableField<String>("$contactIds")
        val contactNum get() = contactIds
        override fun getLayout(): Int = cn.seldenor.intercitybus.R.layout.intercity_item_have_accounted

        override fun getVariableId(): Int = BR.intercityVmSeatList

        /**
         * A false result from super is returned without handling. For view 1, the item's id is
         * recorded, 8224 is emitted, and super's result is returned again.
         */
        override fun onClickView(viewId: Int): Boolean = if (!super.onClickView(viewId)) false else when (viewId) {
            1 -> {
                //取消座位
                selectedSeatId = id
                eventCodes.tryEmit(8224)
                super.onClickView(viewId)
            }
            else -> super.onClickView(viewId)
        }
    }

}

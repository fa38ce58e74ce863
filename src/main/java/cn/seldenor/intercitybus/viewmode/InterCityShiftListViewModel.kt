/*
 * Backs a paged list of intercity shifts that a driver can claim. reset and loadMore set the page
 * counter and footer, then launch getShiftList in viewModelScope. getShiftList reads the last
 * stored user and requests that page with the time range and keyword. On success it wraps each
 * record as a ShiftBean appended to items, or adds a single NullListBean when the first page comes
 * back empty. hasMore, page, statusText and footerVisible are state shared by the request
 * callbacks, and rows send taps back through getPickTask.
 */
package cn.seldenor.intercitybus.viewmode

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import cn.seldenor.intercitybus.BR
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.BaseJsonListBean
import cn.seldenor.lpublic.data.entry.data.intercity.DriverSchedulingInfoListBean
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.calendar.CalendarUtils
import cn.seldenor.order.viewmodel.OrderBaseViewModel

import kotlinx.coroutines.launch

class InterCityShiftListViewModel : OrderBaseViewModel() {
    /**
     * Set true after each non-empty page; cleared when a page's size isn't 10, when the first page
     * is empty, or on error. loadMore only advances while it is true.
     */
    var hasMore : Boolean=false
    /**
     * startTime, endTime and keyword are passed unchanged with page to each list request, so set
     * them before calling reset for the first page to use them.
     */
    var startTime : Long=0
    var endTime : Long=0
    var keyword: String = ""
    //第一页
    private val firstPage = 1
    //底部视图是否显示
    val footerVisible = ObservableBoolean(true)
    /**列表数据**/
    val items = ObservableArrayList<IBean>()

    /**
     * Page to request next. loadMore increments it before loading and onError steps it back, e.g.
     * page 2, loadMore makes it 3, a failed request returns it to 2.
     */
    var  page : Int=firstPage

    /**加载更多文字**/
    val statusText = ObservableField("")


    //加载班次列表
    private fun loadRob() {
        // The launch only starts getShiftList; results arrive later through the observer
        // callbacks, not when this returns.
        viewModelScope.launch {
            getShiftList()
        }
    }

    /**
     * Builds all rows first, then adds them with one addAll so the observable list reports one
     * range insertion instead of one per record.
     */
    private fun addShifts(data: List<DriverSchedulingInfoListBean>) {
        val newList = ArrayList<IBean>()
        data.forEach {
            val shiftBean = ShiftBean(
                    it.id,
                    it.routeOrigin,
                    it.routeDestination,
                    it.mileage,
                    it.carInformation,
                    it.outTime,
                    it.soldNum,
                    it.remainNum,
                    it.pickUpTime,
                    it.strokeStatus,
                    it.seatFlag
            )
            newList += shiftBean
        }
        items.addAll(newList)
    }

    //接单
    fun getPickTask(id: Int) {
        viewModelScope.launch {
             // Does nothing when no user is stored; otherwise confirms the order with that user's
             // token. Code 0 emits an event code, code 1 toasts the server message, and other
             // codes are ignored.
             application.database.userDao().queryLastUser()?.let { bean->
                model.confirmOrder(bean.tokenType,bean.accessToken,id).subscribe(object :
                    BaseObserver<Results<Any>>(eventCodes){
                    override fun onSuccess(t: Results<Any>) {
                        when (t.code) {
                            0 -> {
                                eventCodes.tryEmit(24617)
                            }
                            1 -> {
                                ToastSingleUtil.show(application,t.msg?:"")
                            }
                        }
                    }
                })
            }

        }
    }



    /**
     * * desc   :获取就单列表
     */
       suspend fun getShiftList() {
         // Skips the request when no user is stored, so no callback runs and footer, status and
         // hasMore keep their current values.
         application.database.userDao().queryLastUser()?.let { bean->
             model.getDriverSchedulingList(bean.tokenType,bean.accessToken,page,startTime,endTime,keyword)
                 .subscribe(object : BaseObserver<Results<BaseJsonListBean<DriverSchedulingInfoListBean>>>(eventCodes){
                     override fun onSuccess(t: Results<BaseJsonListBean<DriverSchedulingInfoListBean>>) {
                         when (t.code) {
                             0 -> {
                                 // An empty first page shows one placeholder row instead of
                                 // records and clears the status text; an empty later page does
                                 // not take this branch.
                                 if (page == 1&&t.data?.records.isNullOrEmpty()) {
                                     //当前页数为第一页，并且列表中没有数据
                                     hasMore = false
                                     items += NullListBean()
                                     eventCodes.tryEmit(8194)
                                     statusText.set("")
                                     return
                                 }
                                 statusText.set(application.getString(cn.seldenor.intercitybus.R.string.intercity_load))
                                 addShifts(t.data?.records!!)
                                 eventCodes.tryEmit(8193)
                                 //可以加载更多
                                 hasMore = true
                                 //当前页数据小于最大数，则表示加载全部
                                 if(t.data?.size!=10){
                                     // A full page holds 10 records and any other size ends
                                     // paging. Example: page 1 with 7 records sets hasMore false
                                     // and hides the footer; page 3 with 4 records keeps the
                                     // footer so the end message shows.
                                     hasMore = false
                                     statusText.set(application.getString(R.string.public_it_is_all_over))
                                     if(page== firstPage){
                                         footerVisible.set(false)
                                     }else{
                                         footerVisible.set(true)
                                     }
                                 }
                             }
                             1 -> {
                                 // Server-reported failure: emits the failure event and toasts the
                                 // message, falling back to a generic text when it is null or
                                 // empty; page and hasMore are left unchanged.
                                 eventCodes.tryEmit(8194)
                                 if(t.msg.isNullOrEmpty()){
                                     ToastSingleUtil.show(application,application.getString(R.string.public_server_request_exception))
                                 }else{
                                     ToastSingleUtil.show(application, t.msg?:"")
                                 }

                             }
                         }
                     }
                     // Request failure stops paging and rolls page back to the last page that
                     // loaded, never going below the first page.
                     override fun onError(e: Throwable) {
                         super.onError(e)
                         eventCodes.tryEmit(8194)
                         //不可以加载
                         hasMore = false
                         page = if(page== firstPage) {
                             //如果当前页为第一页，则不需要返回上一页
                             firstPage
                         }else{
                             --page
                         }
                         statusText.set(application.getString(R.string.public_loading_exception))

                     }
                 })
         }

    }

    /**
     * Clears rows and hides the footer before loading so rows from an earlier query are not mixed
     * with the new first page.
     */
    fun reset() {
        page = firstPage
        items.clear()
        footerVisible.set(false)
        loadRob()
    }
   /**
     ** 开始加载数据
     **/
    fun loadMore() {
        // Ignored while hasMore is false, so no request follows the last page, an empty first page
        // or an error.
        if(hasMore){
            ++page
            //加载数据，需要显示加载更多
            footerVisible.set(true)
            //加载数据
            loadRob()

        }
    }

    /****
     * * 点击事件
     */
    override  fun throttleClick(tag: Int): Boolean=
        if (super.throttleClick(tag)){
            // Tags 1 and 2 each emit their own event code; other tags pass through without an
            // event.
            when(tag){
                1->
                    eventCodes.tryEmit(8195)
                2->
                    eventCodes.tryEmit(8196)
            }
            super.throttleClick(tag)
        }else{
            false
        }


    /**
     * One list row built from a record. It is inner so it can read application for its strings and
     * call getPickTask on the enclosing view model.
     */
    inner  class  ShiftBean(
            var shiftId: Int,
            origin: String,
            destination: String,
            distance: Int,
            carPlate: String,
            outTime: Long,
            sellSeat: Int,
            remainingSeat: Int,
            pickUpTime: Long,
            strokeStatus: Int,
            seatFlag: Int
    ) : IBean() {
        val origin = ObservableField(origin)
        val destination = ObservableField(destination)
        val carPlate = ObservableField(carPlate)
        /**剩余座位**/
        val remainingSeatText = ObservableField(application.getString(cn.seldenor.intercitybus.R.string.intercity_more_than) + "："+remainingSeat)
        /**售卖座位**/
        val sellSeatText = ObservableField(application.getString(cn.seldenor.intercitybus.R.string.intercity_sale) + "："+sellSeat)
        /**距离**/
        val distanceText = ObservableField(application.getString(cn.seldenor.order.R.string.order_about) + " " + distance + " " +application.getString(cn.seldenor.order.R.string.order_kilo))
        /**
         * Kept as plain values rather than observables; seatFlag feeds seatState on every read.
         */
        var pickUpTime = pickUpTime
        var strokeStatus = strokeStatus
        var seatFlag = seatFlag

        /**发车时间**/
        val timeText: CharSequence = SpannableUtil.applyPartSpansWithBold(application, SpannableUtil.TYPE_COLOR_AND_SIZE, R.color.public_black_6, 16, false,
                CalendarUtils.format(outTime, "HH:mm") + "\n" + CalendarUtils.format(outTime, "yyyy-MM-dd"),
                CalendarUtils.format(outTime, "yyyy-MM-dd")
        )

        /**
         * Any nonzero seatFlag is reported as 1.
         */
        // The names the row's binding reads.
        val remainingSeat get() = remainingSeatText
        val sellSeat get() = sellSeatText
        val orderTime get() = timeText
        val orderType get() = seatState

        /**
         * Computed on each read, and orderType forwards it, so a changed seatFlag shows up the
         * next time the binding reads orderType.
         */
        val seatState: Int
            get() = if (seatFlag == 0) {
                0
            }else{
                1
            }

        override fun getLayout(): Int =
            cn.seldenor.intercitybus.R.layout.intercity_order_claim_item

        override fun getVariableId(): Int =
            BR.intercityShiftOrderItemBean


        /**
         * Tag 1 claims this shift through getPickTask using the row's shiftId.
         */
        override fun onClickView(tag: Int): Boolean =
            if (super.onClickView(tag)){
                when(tag){
                    1->{
                        getPickTask(this.shiftId)
                    }
                }
                super.onClickView(tag)
            }else{
                false
            }



    }
    /**
     * Placeholder row added only when the first page returns no records; it carries no data of its
     * own.
     */
    inner class NullListBean : IBean() {
        override fun getLayout(): Int =
            cn.seldenor.intercitybus.R.layout.intercity_empty_list_layout2
        override fun getVariableId(): Int =
            0

    }

}

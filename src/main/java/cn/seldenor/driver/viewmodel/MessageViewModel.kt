/*
 * Builds the item list for the message screen: when type is 1 it loads the last stored user's
 * messages from the server, and for any other type it shows two fixed notice entries. initMessage
 * empties messages, then either launches queryMessages in viewModelScope or adds SystemMessage
 * items directly. queryMessages calls model.getMessages for the current page. On code 0 it appends
 * MessageBean items and updates hasMore, and on code 1 it shows a toast. Each item is an IBean
 * subclass that names its own layout and binding variable, so one observable list can hold mixed
 * row types.
 */
package cn.seldenor.driver.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.config.getServiceTypeKey
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.MessageMain
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil

import kotlinx.coroutines.launch

class MessageViewModel : MainBaseViewModel() {

    /**
     * 1 selects server messages in initMessage; any other value selects the fixed local notices.
     */
    var type: Int = 1

    /**
     * Recomputed after each successful response; true while the pages fetched so far cover fewer
     * records than the reported total.
     */
    var hasMore = false

    /**
     * Read from shared preferences under the service type key with default 2; becomes 0 when the
     * stored value does not parse as an integer.
     */
    var pageSize: Int = SharePreferenceUtils.getValue(baseApplication, getServiceTypeKey(), 2).toString().toIntOrNull() ?: 0

    // 当前请求页码
    var page: Int = 1

    /**
     * Observable so a bound list view updates as items are added; queryMessages only appends to
     * it.
     */
    val messages = ObservableArrayList<IBean>()

    //初始化信息
    fun initMessage() {
        // Clearing first keeps repeated calls from duplicating items; the server branch fills the
        // list later, after this method has returned.
        messages.clear()
        if (type == 1) {
            //请求网络数据
            viewModelScope.launch {  queryMessages() }
        } else {
            messages.add(SystemMessage(baseApplication.getString(cn.seldenor.driver.R.string.announcement_of_an_activity), baseApplication.getString(cn.seldenor.driver.R.string.announcement_of_an_activity_remark)))
            messages.add(SystemMessage(baseApplication.getString(cn.seldenor.driver.R.string.systematic_notification), baseApplication.getString(cn.seldenor.driver.R.string.systematic_notification_remark)))
        }
    }

    private suspend fun  queryMessages() {
        // With no stored user no request is made and the list stays empty.
        val user = baseApplication.database.userDao().queryLastUser()
        if (user == null) {
            return
        }
        model.getMessages(
                user.uid,
                user.tokenType,
                user.accessToken,
                page)
                .subscribe(object : BaseObserver<Results<MessageMain>>() {
                    override fun onSuccess(baseDate: Results<MessageMain>) {
                        // Codes other than 0 and 1 are ignored without feedback.
                        when (baseDate.code) {
                            0 -> {
                                // Null data ends handling with hasMore and the list unchanged;
                                // otherwise hasMore compares page times size with total, e.g. size
                                // 10, page 2, total 25 gives 20 < 25, so true.
                                val date = baseDate.data ?: return
                                //设置是否还有下一页
                                hasMore = date.size * page < date.total
                                val beans = arrayListOf<IBean>()
                                //添加新数据返回到viewModel
                                for (i in 0 until date.records!!.size) {
                                    // Only the last record gets the bottom margin dimension, and
                                    // only when no further page exists, so the spacing appears
                                    // once at the true end of the list; all other rows get 0.
                                    val message = if (i == date.records!!.size - 1 && !hasMore) {
                                        MessageBean(baseApplication.resources.getDimensionPixelSize(R.dimen.public_main_content_item_bootom2), date.records!![i].title, date.records!![i].content, date.records!![i].createdAt)
                                    } else {
                                        MessageBean(0, date.records!![i].title, date.records!![i].content, date.records!![i].createdAt)
                                    }
                                    beans.add(message)
                                }
                                // Added in one call after any existing items, so later pages
                                // extend earlier ones.
                                messages.addAll(beans)
                            }
                            1 -> {
                                val msg = baseDate.msg
                                // Falls back to a generic server error text when msg is null or
                                // empty.
                                if (!msg.isNullOrEmpty()) {
                                    ToastSingleUtil.show(baseApplication, msg)
                                } else {
                                    ToastSingleUtil.show(baseApplication, baseApplication.getString(R.string.public_server_request_exception))
                                }
                            }
                        }
                    }
                })
    }

    //系统通知或者活动公告
    inner class SystemMessage(title: String, content: String) : IBean() {
        val title2 = ObservableField(title)
        val content2 = ObservableField(content)
        //DataBinding 变量 id
        override fun getVariableId(): Int {
            return 3
        }

        override fun getLayout(): Int {
            return cn.seldenor.driver.R.layout.activity_message_center_item
        }
    }

    /**
     * One server record; bottomMarginPixel is also exposed as ObservableInt for the row layout.
     */
    inner class MessageBean(
        val bottomMarginPixel: Int,
        val title: String,//标题
        val content: String,//内容
        val createdAt: String//时间
    ) : IBean() {
        val bottomMargin = ObservableInt(bottomMarginPixel)
        //DataBinding 变量 id
        override fun getVariableId(): Int {
            return 50
        }

        override fun getLayout(): Int {
            return cn.seldenor.driver.R.layout.fragment_message_item
        }
    }

    inner class ImageBgBean(serviceType: Int) : IBean() {
        val serviceType = ObservableInt(serviceType)
        //DataBinding 变量 id
        override fun getVariableId(): Int {
            return 51
        }

        override fun getLayout(): Int {
            return cn.seldenor.driver.R.layout.fragment_message_item_image_bg
        }
    }
}

/*
 * Drives a RecyclerView of fee rows that mixes editable rows, one reject row and read-only detail
 * rows, chosen per item by PriceJson.type. priceList is the single backing list, and editable rows
 * write user input straight into their PriceJson through the holder's text watchers. Reading the
 * list later therefore yields the edited values. Adding appends a blank editable item, and
 * deleting removes the item before reporting its old position to the delete callback.
 * costReturnStatus decides whether the reject row offers a clickable reject action or shows the
 * rejected state.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed.priceinfo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.seldenor.lpublic.data.entry.data.rentcar.PriceJson
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarItemPriceRejectBinding
import cn.seldenor.rentcar.databinding.RentcarItemRemainingCostAddBinding
import cn.seldenor.rentcar.databinding.RentcarItemRemainingCostBinding

import com.chad.library.adapter4.viewholder.DataBindingHolder

class RentCarAddPriceAdapter(context: Activity)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private val headViewType: Int = -1 //标题类型
    private val rejectViewType: Int = -2 //费用驳回
    private val findListViewType: Int = 1 //详情类型

    // 费用列表
    val priceList: ArrayList<PriceJson> = ArrayList()

    //点击回调
    private var priceChangedListener: ((Int, Int, String) -> Unit)? = null //费用项修改的自定义回调
    private var deleteListener: ((Int) -> Unit)? = null
    private var rejectListener: (() -> Unit)? = null //费用驳回的自定义回调

    /**
     * Read by the reject row each time it binds: 1 makes the reject text clickable, and any other
     * value shows the rejected text with no click action.
     */
    @JvmField
    var costReturnStatus=1//1 未驳回，其他为已驳回
    /**
     * Set from the constructor's Activity and used for color lookups in detail rows, where it is
     * dereferenced with !!.
     */
    private var context: Context? = null

    init {
        this.context = context
    }

    /**
     * Returns the backing list itself, so it reflects text typed into editable rows as well as
     * later adds and removals.
     */
    fun getPriceList(): List<PriceJson> {
        return priceList
    }

    /**
     * Clears before copying, so passing priceList itself, for example the result of getPriceList,
     * leaves the adapter empty. notifyDataSetChanged then rebinds every visible row.
     */
    fun setPriceList(list: List<PriceJson>) {
        priceList.clear()
        priceList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return priceList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 2 becomes an editable row, type 5 the reject row, and every other type, such as 0,
        // 3, 4 or 6, a read-only detail row.
        return when (priceList[position].type) {
            2 -> headViewType
            5 -> rejectViewType
            else -> findListViewType
        }
    }

    //添加价格条目
    fun addPriceItem() {
        // Appends a blank type 2 item, which getItemViewType turns into an editable row; inserting
        // at priceList.size is the same as adding to the end.
        priceList.add(priceList.size, PriceJson(2, "", ""))
        notifyDataSetChanged()
        notifyItemRemoved(priceList.size - 1)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeadViewHolder -> {
                holder.bindPriceItem(priceList[position])
                holder.binding.deleteImageView.setOnClickListener {
                    // 删除后其余条目不会重新绑定，需取点击时的实际位置
                    val currentPosition = holder.bindingAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        onDeleteClick(currentPosition, it)
                    }
                }
            }
            is RejectViewHolder -> {
                val binding = holder.binding
                val message = "-----\u72b6\u6001\u554aZ\u8352\u5510\u7c89\u8272\u520622222-------${costReturnStatus}---"
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + RentCarAddPriceAdapter::class.simpleName, message)
                }
                if (costReturnStatus == 1) {
                    binding.remainingCostRejectText.text = holder.itemView.context.getString(R.string.rentcar_reject)
                    binding.remainingCostRejectText.setOnClickListener {
                        onRejectClick(it)
                    }
                } else {
                    binding.remainingCostRejectText.text = holder.itemView.context.getString(R.string.rentcar_rejected)
                    // Clears any listener set by an earlier bind in the clickable state, so this
                    // row no longer fires rejectListener.
                    binding.remainingCostRejectText.setOnClickListener(null)
                }
            }
            is FindListViewHolder -> {
                val binding = holder.binding
                // Colors depend on type: 0 is gray on both texts, 3 is yellow on both, 6 is a red
                // amount with a gray title, and 4 is the app color on both. Other types set no
                // color here.
                when (priceList[position].type) {
                    0 -> {
                        binding.totalPriceView.setTextColor(ContextCompat.getColor(context!!, cn.seldenor.lpublic.R.color.public_black_6))
                        binding.totalPriceTitleView.setTextColor(ContextCompat.getColor(context!!, cn.seldenor.lpublic.R.color.public_black_6))
                    }
                    3 -> {
                        binding.totalPriceView.setTextColor(ContextCompat.getColor(context!!, cn.seldenor.lpublic.R.color.public_yellow_f19))

                        binding.totalPriceTitleView.setTextColor(ContextCompat.getColor(context!!, cn.seldenor.lpublic.R.color.public_yellow_f19))

                    }
                    6 -> {
                        binding.totalPriceView.setTextColor(ContextCompat.getColor(context!!, cn.seldenor.lpublic.R.color.public_red_eb))
                        binding.totalPriceTitleView.setTextColor(ContextCompat.getColor(context!!, cn.seldenor.lpublic.R.color.public_black_6))

                    }
                    4 -> {
                        binding.totalPriceView.setTextColor(ContextCompat.getColor(context!!, cn.seldenor.lpublic.R.color.public_app_color))

                        binding.totalPriceTitleView.setTextColor(ContextCompat.getColor(context!!, cn.seldenor.lpublic.R.color.public_app_color))

                    }
                }
                // Type 6 rows are shown as a deduction: a price of "50" displays as "-50" followed
                // by the yuan string.
                if (priceList[position].type == 6) {
                    binding.totalPriceView.text =
                        "-" + priceList[position].price + holder.itemView.context.getString(cn.seldenor.order.R.string.order_yuan)

                } else {
                    binding.totalPriceView.text = priceList[position].price

                }
                binding.totalPriceTitleView.text = priceList[position].title
            }
        }
    }

    /**
     * Each view type gets its own layout, and the holder class chosen here is what
     * onBindViewHolder switches on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headViewType -> HeadViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.rentcar_item_remaining_cost_add,
                    parent, false)
            )

            rejectViewType -> RejectViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.rentcar_item_price_reject,
                    parent, false)
            )
            else -> FindListViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.rentcar_item_remaining_cost,
                    parent, false)
            )
        }
    }

    /**
     * Editable row holder. Its two watchers are created and attached once per holder, then
     * repointed at whichever PriceJson the holder is bound to.
     */
    private class HeadViewHolder(itemView: View) : DataBindingHolder<RentcarItemRemainingCostAddBinding>(itemView) {

        private val titleWatcher = TitleTextWatcher() //标题watcher
        private val priceWatcher = PriceTextWatcher() // 价格watcher

        init {
            binding.totalPriceTextEditText.addTextChangedListener(titleWatcher)
            binding.totalPriceEditText.addTextChangedListener(priceWatcher)
        }

        //绑定价格条目数据

        fun bindPriceItem(priceItem: PriceJson) {
            // The watchers are repointed before setText because setText fires afterTextChanged. In
            // the other order, the new item's text would be written into the previously bound
            // item. Here setText writes the item's own values back into it, leaving them
            // unchanged.
            priceWatcher.picItem = priceItem
            titleWatcher.picItem = priceItem
            binding.totalPriceTextEditText.setText(priceItem.title)
            binding.totalPriceEditText.setText(priceItem.price)
        }
    }

    private class RejectViewHolder(itemView: View) : DataBindingHolder<RentcarItemPriceRejectBinding>(itemView)

    private class FindListViewHolder(itemView: View) : DataBindingHolder<RentcarItemRemainingCostBinding>(itemView)

    // 标题编辑框监听器
    private class TitleTextWatcher : TextWatcher {
        /**
         * Set by bindPriceItem; a text change before the first bind would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var picItem: PriceJson

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                val message = "---------\u6807\u9898\u8f93\u5165----${s}"
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + RentCarAddPriceAdapter::class.simpleName, message)
                }
                // Writes into the PriceJson shared with priceList, so the edit lands in the list
                // without notifying the adapter.
                picItem.title = s.toString()
            }
        }
    }

    // 费用编辑框监听器
    private class PriceTextWatcher : TextWatcher {
        lateinit var picItem: PriceJson

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                val message = "---------\u4ef7\u683c\u8f93\u5165----${s}"
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + RentCarAddPriceAdapter::class.simpleName, message)
                }
                // Stores the text exactly as typed, including an empty string when the field is
                // cleared; no number check happens here.
                picItem.price = s.toString()
            }
        }
    }

    // 删除条目按钮监听函数
    private fun onDeleteClick(position: Int, view: View) {
        // The item is removed first, so when deleteListener runs, priceList no longer contains it
        // and position refers to where it used to be.
        removePriceItem(position)
        deleteListener?.invoke(position)
    }

    //费用驳回
    private fun onRejectClick(view: View) {
        // Does nothing when no reject listener has been set.
        rejectListener?.invoke()
    }

    /**
     * 删除一项费用条目
     * @param position 被删除项的序号（从0开始）
     */
    fun removePriceItem(position: Int) {
        // position must lie in 0 until priceList.size, or removeAt throws
        // IndexOutOfBoundsException. notifyItemRemoved updates only that row.
        priceList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun setCostReturnStatus(costReturnStatus: Int) {
        // Only updates the field and logs. The reject row shows the new state when it is next
        // bound, for example after setPriceList.
        this.costReturnStatus = costReturnStatus
        val message = "-----\u72b6\u6001\u554aZ\u8352\u5510\u7c89\u8272\u520611111-------${this@RentCarAddPriceAdapter.costReturnStatus}---"
        if (Logutils.isDebug()) {
            Log.e("GLOBL_LOG_PREFIX-->" + RentCarAddPriceAdapter::class.simpleName, message)
        }
    }

    /**
     * 替换费用列表
     * @param list 新的费用列表
     */
    fun replacePriceList(list: List<PriceJson>) {
        // Same steps as setPriceList: clear, copy, then a full refresh, with the same result of
        // emptying the adapter when given priceList itself.
        priceList.clear()
        priceList.addAll(list)
        notifyDataSetChanged()
    }

    //回调方法
    fun setOnDeleteListener(action: (Int) -> Unit) {
        // Keeps a single callback; a later call replaces the earlier one, and the same holds for
        // the other two setters.
        deleteListener = action
    }

    //回调方法
    fun setOnPriceChangedListener(action: (position: Int, priceType: Int, priceValue: String) -> Unit) {
        priceChangedListener = action
    }

    //回调方法
    fun setOnRejectListener(action: () -> Unit) {
        // Reached from the reject row's click only while costReturnStatus is 1.
        rejectListener = action
    }
}

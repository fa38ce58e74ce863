/*
 * Shows a list of IBean items in a RecyclerView through data binding, where each bean supplies its
 * own layout id, binding variable id and post-bind hook. getItemViewType passes the layout id on
 * as the view type, onCreateViewHolder inflates that layout, and BindingHolder.bind sets the bean
 * on it. appendData and replaceData change the shared items list and then notify the view, and a
 * click on a row is passed to itemClickBack.
 */
package cn.seldenor.lpublic.view.adapter

import android.app.Application
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils

class BindingRecycleViewAdapter : RecyclerView.Adapter<BindingRecycleViewAdapter.BindingHolder>() {

    val items = arrayListOf<IBean>()


    var itemClickBack: SBItemClickBack? = null

    /**
     * With useItemCount false the count is fixedItemCount, which is 1 by default, whatever items
     * holds.
     */
    override fun getItemCount(): Int {
        return if (useItemCount) {
            items.size
        } else {
            fixedItemCount
        }
    }

    var useItemCount = true
        set(value) {
            field = value
        }
    var fixedItemCount = 1
        set(value) {
            field = value
        }

    /**
     * The layout resource id is also the view type, so onCreateViewHolder receives it as the
     * layout to inflate.
     */
    override fun getItemViewType(position: Int): Int {
        return items.get(position).getLayout()
    }

    /**
     * A load-more call notifies only the inserted range. With 10 items and 5 new ones, items ends
     * at 15 and the range starts at 15 - 5 = 10 with a count of 5.
     */
    fun appendData(data: ArrayList<IBean>, isLoadMore: Boolean) {
        if (!isLoadMore) {
            items.clear()
        }
        items.addAll(data)
        if (isLoadMore) {
            val msg = "---刷新1---${items.size}------${data.size}"
            if (Logutils.isLogEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + BindingRecycleViewAdapter::class.simpleName, msg)
            }
            notifyItemRangeInserted(items.size - data.size, data.size)
        } else {
            notifyDataSetChanged()
        }
    }

    fun replaceData(data: ArrayList<IBean>) {
        val msg = "---设置弹框列表数据---${data.size}"
        if (Logutils.isLogEnabled()) {
            Log.i("GLOBL_LOG_PREFIX-->" + Application::class.simpleName, msg)
        }
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickBack(sb: SBItemClickBack) {
        itemClickBack = sb
    }

    /** The name some screens call; the same as setOnItemClickBack. */
    @JvmName("putItemClickBack")
    fun setItemClickBack(sb: SBItemClickBack) {
        itemClickBack = sb
    }


    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val bean = items[position]
        // The bean returned by setPosition is what gets bound, while the click reports the bean
        // taken from items.
        holder.bind(bean.setPosition(position))
        // The listener reads itemClickBack when the row is clicked, so a callback set after
        // binding still receives clicks.
        holder.itemView.setOnClickListener {
            itemClickBack?.onItemClick(bean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )!!
        return BindingHolder(binding)
    }

    inner class BindingHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: IBean) {
            binding.setVariable(item.getVariableId(), item)
            binding.executePendingBindings()
            item.onBind(binding.root)
        }
    }

    interface SBItemClickBack {
        fun onItemClick(iBean: IBean)
    }

}

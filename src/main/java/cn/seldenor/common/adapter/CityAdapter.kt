/*
 * Recycler adapter that shows a header at position 0 and then one row per entry in items. The
 * header holds the stored location city and a 4-column grid of hot cities. An entry's type selects
 * a city row (type 1) or a province heading (any other type). Only city rows and hot cities are
 * clickable, and both pass a name to listener. Hot names get "市" appended first. Adapter positions
 * are offset by one from indexes in items.
 */
package cn.seldenor.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.common.R
import cn.seldenor.common.databinding.ItemCityBinding
import cn.seldenor.common.databinding.ItemCityHeadBinding
import cn.seldenor.common.databinding.ItemCitySuperBinding
import cn.seldenor.common.entity.SortCityEntity
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.util.SharePreferenceUtils
import com.chad.library.adapter4.viewholder.DataBindingHolder

class CityAdapter(
    var items: MutableList<SortCityEntity>,
    val listener: (String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val headViewType = -1
    /**
     * Set only when the header is bound, so setHeadVisible has no effect before the first bind.
     */
    private var headView: View? = null
    /**
     * Replaces the list reference and redraws every position, the header included.
     */
    fun updateItems(list: MutableList<SortCityEntity>) {
        items = list
        notifyDataSetChanged()
    }

    // One extra position for the header
    override fun getItemCount(): Int {
        // For example, 5 items give 6 positions, and position 3 shows items[2].
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header, even when items is empty.
        return if (position == 0) headViewType else items[position - 1].type
    }

    fun setHeadVisible(isShow: Boolean) {
        // GONE hides the header's content, but position 0 still stays in the adapter.
        headView?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is -1 for the header, which never reads items.
        val pos = position - 1
        if (holder is CityViewHolder) {
            val itemEntity = items[pos]
            holder.binding.tvCity.text = itemEntity.name
            // The listener is set again on each bind, so a recycled row reports the entity it
            // currently shows.
            holder.itemView.setOnClickListener { listener(itemEntity.name) }

        } else if (holder is ProvinceViewHolder) {
            val item = items[pos]
            holder.binding.tvProvince.text = item.name

        } else if (holder is HeadViewHolder) {
            // Kept so the activity can hide or show the header while searching.
            headView = holder.binding.llHead
            holder.binding.tvLocationCity.text =
                SharePreferenceUtils.getValue(BaseApplication.instance.context, "city", "").toString()

            // Nested scrolling is off, so the grid moves with the outer list instead of scrolling
            // by itself.
            holder.binding.rvCityHot.setNestedScrollingEnabled(false)
            holder.binding.rvCityHot.setLayoutManager(GridLayoutManager(holder.itemView.context, 4))
            // A new grid adapter is made on each header bind. A tap on 上海 reaches listener as 上海市.
            holder.binding.rvCityHot.setAdapter(CityHotAdapter(cities) {
                listener("${it}市")
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = when (viewType) {
            headViewType -> HeadViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_city_head, parent, false)
            )

            // Type 1 gives a city row. Every other non-header type falls through to the province
            // layout.
            1 -> CityViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false)
            )

            else -> ProvinceViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_city_super, parent, false)
            )
        }
        return viewHolder
    }

    /**
     * Fixed names shown in the header's hot-city grid.
     */
    private val cities = arrayOf("上海", "北京", "广州", "深圳", "杭州", "武汉", "成都", "重庆", "南京", "西安")

    class ProvinceViewHolder(itemView: View) : DataBindingHolder<ItemCitySuperBinding>(itemView)

    class CityViewHolder(itemView: View) : DataBindingHolder<ItemCityBinding>(itemView)

    class HeadViewHolder(itemView: View) : DataBindingHolder<ItemCityHeadBinding>(itemView)
}

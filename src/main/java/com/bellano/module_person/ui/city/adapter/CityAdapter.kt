/*
 * Feeds the city picker list. Position 0 is a header with the current-city label and a four-column
 * grid of hot cities, and each later position shows one SortCityEntity as a city row or a province
 * row. Taps on a hot city or a city row reach the same cityClickListener with the city name. The
 * header's container is stored in headView when the header is bound, so setHeadVisible can show or
 * hide it; before that first bind the call has no effect.
 */
package com.bellano.module_person.ui.city.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import cn.seldenor.lpublic.base.BaseApplication
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.bellano.module_person.R
import com.bellano.module_person.databinding.PersonalItemCityBinding
import com.bellano.module_person.databinding.PersonalItemCityHeadBinding
import com.bellano.module_person.databinding.PersonalItemCitySuperBinding
import com.bellano.module_person.ui.city.entity.SortCityEntity
import com.bellano.module_person.ui.city.utils.cityType

class CityAdapter(list: MutableList<SortCityEntity>, val cityClickListener: (String) -> Unit) :
    RecyclerView.Adapter<ViewHolder>() {
    var items = list
    var headView: View? = null

    /**
     * The header's view type; onCreateViewHolder tests it first, so an entity whose type is -1
     * would also get a header holder.
     */
    val headViewType = -1
    val hotCities = arrayOf("上海", "北京", "广州", "深圳", "杭州", "武汉", "成都", "重庆", "南京", "西安")

    // Position 0 is the header, so the list is shifted by one
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position == 0) headViewType else items[position - 1].type


    /**
     * Replaces the list reference and redraws every row, with no diff computed.
     */
    fun updateItems(list: MutableList<SortCityEntity>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Converts the adapter position to an items index, e.g. position 3 binds items[2]; for the
        // header it is -1 and unused.
        val id = position - 1
        if (holder is CityViewHolder) {
            val itemR = items[id]
            holder.binding.tvCity.text = itemR.name
            holder.itemView.setOnClickListener {
                cityClickListener.invoke(itemR.name)
            }
        } else if (holder is ProvinceViewHolder) {
            val itemR = items[id]
            holder.binding.tvProvince.text = itemR.name
        } else if (holder is HeadViewHolder) {
            holder.binding.apply {
                headView = container
                tvCurrentCity.text = "${BaseApplication.getInstance().getString(R.string.personal_current_city)}:"
                rvHotCity.isNestedScrollingEnabled = false
                // Each header bind builds a new grid adapter over the same hot-city array and
                // listener.
                rvHotCity.layoutManager = GridLayoutManager(holder.itemView.context, 4)
                rvHotCity.adapter = CityHotAdapter(hotCities, cityClickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            headViewType -> HeadViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.personal_item_city_head, parent, false)
            )
            // cityType entries become city rows; any other type falls through to the province
            // layout, whose rows get no click listener.
            cityType -> CityViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.personal_item_city, parent, false)
            )
            else -> ProvinceViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.personal_item_city_super, parent, false)
            )
        }
    }

    class CityViewHolder(itemView: View) :
        DataBindingHolder<PersonalItemCityBinding>(itemView)

    class ProvinceViewHolder(itemView: View) :
        DataBindingHolder<PersonalItemCitySuperBinding>(itemView)

    class HeadViewHolder(itemView: View) :
        DataBindingHolder<PersonalItemCityHeadBinding>(itemView)

    fun setHeadVisible(isShow: Boolean) {
        headView?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

}

/*
 * Adapter for a fixed grid of names with one cell per array entry and a single view type. Tapping
 * a cell passes that exact name to listener.
 */
package cn.seldenor.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.common.R
import cn.seldenor.common.databinding.ItemCityHotBinding
import com.chad.library.adapter4.viewholder.DataBindingHolder

class CityHotAdapter(
    val cities: Array<String>,
    val listener: (String) -> Unit
) :
    RecyclerView.Adapter<DataBindingHolder<ItemCityHotBinding>>() {
    override fun getItemCount(): Int {
        return cities.size
    }

    override fun onBindViewHolder(holder: DataBindingHolder<ItemCityHotBinding>, position: Int) {
        // onCreateViewHolder only creates ItemViewHolder, so this check always passes.
        if (holder is ItemViewHolder) {
            // The position captured at bind time stays valid because the array never changes.
            holder.binding.root.setOnClickListener { listener(cities[position]) }
            holder.binding.tvHotCity.text = cities[position]
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemCityHotBinding> {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_city_hot, parent, false)
        )
    }

    class ItemViewHolder(itemView: View) : DataBindingHolder<ItemCityHotBinding>(itemView)
}

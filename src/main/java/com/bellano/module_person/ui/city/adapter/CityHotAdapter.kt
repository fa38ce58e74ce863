/*
 * Shows a fixed array of hot-city names as tappable cells for CityAdapter's header grid and passes
 * the tapped name to the listener it was given.
 */
package com.bellano.module_person.ui.city.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.bellano.module_person.R
import com.bellano.module_person.databinding.PersonalItemCityHotBinding

class CityHotAdapter(val hotCities: Array<String>, val cityClickListener: (String) -> Unit) :
    RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int = hotCities.size

    /**
     * The click handler reads the name at the position captured when the cell was bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.binding.apply {
                root.setOnClickListener {
                    cityClickListener.invoke(hotCities[position])
                }
                tvCity.text = hotCities[position]
            }
        }
    }

    /**
     * There is a single view type, so viewType is ignored and every cell uses the hot-city layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.personal_item_city_hot, parent, false)
        )
    }

    class ItemViewHolder(itemView: View) :
        DataBindingHolder<PersonalItemCityHotBinding>(itemView)
}

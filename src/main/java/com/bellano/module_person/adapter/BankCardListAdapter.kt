/*
 * Shows bank card entries as single text rows, each labelled with the entry's detailName. Tapping
 * a row sends that entry's cnapsBranchId and detailName to a callback. setBankCards replaces the
 * whole list and redraws every row.
 */
package com.bellano.module_person.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.data.entry.data.person.BankCardItemEntity
import com.bellano.module_person.R

class BankCardListAdapter(context: Context, list: List<BankCardItemEntity>) : RecyclerView.Adapter<BankCardListAdapter.MyViewHolder>() {

    var context: Context? = context

    private var bankCards: List<BankCardItemEntity>? = list

    /**
     * Receives (cnapsBranchId, detailName) of the tapped row; stays null until
     * setOnItemClickListener is called, so earlier taps do nothing.
     */
    private var onItemClickListener: ((String, String) -> Unit)? = null

    /**
     * Rebinds every row through notifyDataSetChanged rather than working out which entries
     * changed.
     */
    fun setBankCards(list: List<BankCardItemEntity>) {
        bankCards = list
        notifyDataSetChanged()
    }

    init {
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(l: (String, String) -> Unit) {
        onItemClickListener = l
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = bankCards?.size ?: 0

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.cityView.text = bankCards!![position].detailName
        holder.cityView.setOnClickListener {
            // Reads the entry at the position this row was bound with, not the holder's current
            // adapter position.
            onItemClickListener?.invoke(bankCards!![position].cnapsBranchId, bankCards!![position].detailName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.personal_item_city, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var cityView: TextView = view.findViewById<View>(R.id.tv_city) as TextView
    }
}

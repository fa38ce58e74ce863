/*
 * Lists bank accounts as striped rows showing a shortened card number, the card type and the
 * holder name. Tapping a row sends lineNumber, bankCardType and bankCard to the callback set by
 * setOnBankSelectedListener. bankItems is a public var, and assigning it does not by itself notify
 * the adapter, so callers must trigger a redraw themselves.
 */
package com.bellano.module_person.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.data.entry.data.person.BankItemEntity

class BankListAdapter(context: Context, list: List<BankItemEntity>) : RecyclerView.Adapter<BankListAdapter.MyViewHolder>() {

    var context: Context? = context

    var bankItems: List<BankItemEntity>? = list

    /**
     * Parameter order is (lineNumber, bankName, bankCard), as named in the setter.
     */
    private var onBankSelectedListener: ((String, String, String) -> Unit)? = null

    fun setOnBankSelectedListener(l: (lineNumber: String, bankName: String, bankCard: String) -> Unit) {
        onBankSelectedListener = l
    }

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = bankItems?.size ?: 0

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Even positions (0, 2, 4…) get one background and odd positions the other, which
        // alternates the row colours.
        if (position % 2 == 0) {
            holder.bgView.setBackgroundResource(R.drawable.public_app_color_10)
        } else {
            holder.bgView.setBackgroundResource(R.drawable.public_bank_black_2a_item_bg)
        }
        // Keeps the first five and last four characters around two fixed mask groups, e.g.
        // "6222021234567890" (length 16) gives substring(0,5)="62220" and substring(12,16)="7890",
        // so the row shows "62220 **** **** 7890".
        holder.bankNumberView.text = "${bankItems!![position].bankCard?.substring(0, 5)} **** **** ${bankItems!![position].bankCard?.substring(bankItems!![position].bankCard!!.length - 4, bankItems!![position].bankCard!!.length)}"
        holder.bankNameView.text = bankItems!![position].bankCardType
        holder.bankOwnerView.text = bankItems!![position].name
        holder.bgView.setOnClickListener {
            // Null fields are passed as empty strings, so the callback always gets non-null
            // values.
            onBankSelectedListener?.invoke(bankItems!![position].lineNumber ?: "", bankItems!![position].bankCardType ?: "", bankItems!![position].bankCard ?: "")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.person_item_bank, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This id comes from this module's R, while the text view ids use the imported
         * cn.seldenor.lpublic.R.
         */
        var bgView: View = view.findViewById<View>(com.bellano.module_person.R.id.view_bg) as View
        var bankNumberView: TextView = view.findViewById<View>(R.id.tv_bank_number) as TextView
        var bankNameView: TextView = view.findViewById<View>(R.id.tv_bank_name) as TextView
        var bankOwnerView: TextView = view.findViewById<View>(R.id.tv_bank_owner) as TextView
    }
}

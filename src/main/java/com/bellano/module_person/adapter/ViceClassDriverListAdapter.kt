/*
 * Shows co-driver entries as rows of a RecyclerView, each with a review status, a name and a phone
 * number. The constructor keeps the given context and list, and onCreateViewHolder inflates a row
 * whose four views MyViewHolder looks up once. onBindViewHolder picks the status text and color
 * from drivingState and colors the name and phone values with SpannableUtil. A row click reaches
 * the lambda stored by setItemClickAction only for entries whose drivingState is 2, and the lambda
 * gets that entry's id rather than its position.
 */
package com.bellano.module_person.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.data.entry.data.person.CoDriverItemEntity
import cn.seldenor.lpublic.util.SpannableUtil
import com.bellano.module_person.R

class ViceClassDriverListAdapter(context: Context,
                            list: List<CoDriverItemEntity>) :
    RecyclerView.Adapter<ViceClassDriverListAdapter.MyViewHolder>() {
    private var context: Context? = null
    private var driverList: List<CoDriverItemEntity>? = null
    private var itemClickAction: ((Int) -> Unit)? = null

    init {
        this.context = context
        this.driverList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return driverList?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Only 0, 1 and 2 are matched; any other drivingState leaves the status text and color as
        // the holder last had them, which on a recycled row are the previous entry's.
        when (driverList!![position].drivingState) {
            0 -> {
                holder.statusText.text = context!!.getString(R.string.person_co_driver_under_review)
                holder.statusText.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        cn.seldenor.lpublic.R.color.public_btn_blue_pressed
                    )
                )
            }
            2 -> {
                holder.statusText.text = context!!.getString(R.string.person_co_driver_audit_failed)
                holder.statusText.setTextColor(ContextCompat.getColor(context!!, cn.seldenor.lpublic.R.color.public_red_ec))
            }
            1 -> {
                holder.statusText.text = context!!.getString(R.string.person_co_driver_verified)
                holder.statusText.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        cn.seldenor.lpublic.R.color.public_app_color
                    )
                )
            }
        }
        // The full text is the label string plus realName, and the part passed after it is
        // realName alone; when realName is null, Kotlin string concatenation puts the word null
        // into the full text while the part is empty.
        holder.nameText.text =
            SpannableUtil.colorParts(
                context!!,
                cn.seldenor.lpublic.R.color.public_black_3,
                context!!.getString(R.string.person_co_driver_name) + driverList!![position].realName,
                driverList!![position].realName ?: ""

            )
        holder.phoneText.text =
            SpannableUtil.colorParts(
                context!!,
                cn.seldenor.lpublic.R.color.public_black_3,
                context!!.getString(R.string.person_co_driver_phone) + driverList!![position].phone,
                driverList!![position].phone ?: ""
            )
        // The listener captures the position of this bind, so handleItemClick reads the entry at
        // that index.
        holder.itemBackground.setOnClickListener { v ->
            handleItemClick(
                position,
                v
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.person_item_vice_class_driver,
            parent, false
        )
        return MyViewHolder(view)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast throws ClassCastException if view_bg is not a ConstraintLayout in the row
         * layout.
         */
        var itemBackground: View = view.findViewById<View>(R.id.view_bg) as ConstraintLayout
        var statusText: TextView = view.findViewById(R.id.tv_vice_class_driver_item_bg)
        var nameText: TextView = view.findViewById(R.id.tv_vice_class_driver_item_name)
        var phoneText: TextView = view.findViewById(R.id.tv_vice_class_driver_item_phone)

    }

    fun setItemClickAction(action: (Int) -> Unit) {
        itemClickAction = action
    }

    private fun handleItemClick(position: Int, view: View) {
        // States 0 and 1 do nothing on click; state 2, bound above with the audit-failed text,
        // hands the entry id to itemClickAction if one is set.
        when (driverList!![position].drivingState) {
            /**
             * 可操作状态
             */
            2 -> {
                itemClickAction?.invoke(driverList!![position].id)
            }
        }
    }
}

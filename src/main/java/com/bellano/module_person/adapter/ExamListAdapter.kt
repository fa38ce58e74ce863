/*
 * Renders exam questions, each row showing its topic, a single- or multiple-choice label and a
 * nested list of options drawn by ExamTopicListAdapter. Selection lives in each option's isClick
 * flag. The click callback set here changes those flags and notifies the nested adapter, which
 * reads them back when it rebinds. Type 0 behaves as single choice, where picking one option
 * clears the rest. Any other type toggles each option on its own.
 */
package com.bellano.module_person.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.data.entry.data.person.ExaminationItemEntity
import cn.seldenor.lpublic.util.RecyclerViewItemSpace
import cn.seldenor.lpublic.util.StringUtils

class ExamListAdapter(context: Context, list: List<ExaminationItemEntity>) : RecyclerView.Adapter<ExamListAdapter.MyViewHolder>() {

    var context: Context? = context

    private var examItems: List<ExaminationItemEntity>? = list

    override fun getItemCount(): Int = examItems?.size ?: 0

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.titleView.text = examItems!![position].topic
        // Only type 0 gets the radio label; every other value, including unexpected ones, gets the
        // checkbox label.
        when (examItems!![position].type) {
            0 -> {
                holder.typeView.text = context?.getString(R.string.public_radio)
            }
            else -> {
                holder.typeView.text = context?.getString(R.string.public_checkbox)
            }
        }
        val bean = examItems!![position].options
        // A new nested adapter is built on each bind but shares the same options list, so isClick
        // choices persist across rebinding because they are stored on the entities.
        val adapter = ExamTopicListAdapter(context!!, examItems!![position].type, bean)
        // Recycled holders already carry the spacing decoration
        if (holder.recyclerView.itemDecorationCount == 0) {
            // Spacing values are 8dp and 12dp converted to pixels for the current screen density.
            holder.recyclerView.addItemDecoration(RecyclerViewItemSpace(StringUtils.dp2px(context!!, 8F), StringUtils.dp2px(context!!, 12F), ContextCompat.getColor(context!!, R.color.public_white), 2, true))
        }
        holder.recyclerView.adapter = adapter
        adapter.setOnOptionClickListener { topic, pos ->
            if (examItems!![position].type == 0) {
                //单选
                if (topic.isClick) {
                    // Tapping the already selected single-choice option clears it, leaving no
                    // option selected; only that row is redrawn.
                    topic.isClick = false
                    adapter.notifyItemChanged(pos)
                } else {
                    // Clears every option, then marks the tapped one, e.g. A selected and B tapped
                    // gives A=false, B=true. The whole list refreshes because the previously
                    // selected row is not tracked.
                    bean.forEach {
                        it.isClick = false
                    }
                    topic.isClick = true
                    adapter.notifyDataSetChanged()
                }
            } else {
                //多选
                topic.isClick = topic.isClick != true
                // Toggling only affects the tapped option, so redrawing that one row is enough.
                adapter.notifyItemChanged(pos)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(com.bellano.module_person.R.layout.person_item_curriculum_examination, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var titleView: TextView = view.findViewById<View>(com.bellano.module_person.R.id.tv_item_curriculum_examination_title) as TextView
        var typeView: TextView = view.findViewById<View>(com.bellano.module_person.R.id.tv_item_curriculum_examination_type) as TextView
        var recyclerView: RecyclerView = view.findViewById<View>(com.bellano.module_person.R.id.recycler_item_curriculum_examination) as RecyclerView
    }
}

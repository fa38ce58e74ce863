/*
 * Shows the answer options of one question, each with its text and a check icon that depends on
 * isClick and on the question type. Clicking never changes selection here. It forwards the option
 * entity and its position to the listener from setOnOptionClickListener. In ExamListAdapter that
 * listener updates isClick and notifies this adapter, so the icons redraw.
 */
package com.bellano.module_person.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.data.entry.data.person.ExaminationTopicItemEntity

class ExamTopicListAdapter(context: Context, type: Int, list: List<ExaminationTopicItemEntity>) : RecyclerView.Adapter<ExamTopicListAdapter.MyViewHolder>() {

    var context: Context? = context

    /**
     * Fixed at construction; picks the icon pair used by every row, type 0 versus any other value.
     */
    private var questionType: Int = type

    private var options: List<ExaminationTopicItemEntity>? = list

    private var onOptionClickListener: ((ExaminationTopicItemEntity, Int) -> Unit)? = null

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = options?.size ?: 0

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.titleView.text = options!![position].option
        // Four cases: selected or unselected, each with a type-0 icon and an icon for all other
        // types.
        if (options!![position].isClick) {
            if (questionType == 0) {
                holder.checkIconView.setImageResource(R.mipmap.solid_selection)
            } else {
                holder.checkIconView.setImageResource(R.mipmap.icon_choice)
            }
        } else {
            if (questionType == 0) {
                holder.checkIconView.setImageResource(R.mipmap.solid_select)
            } else {
                holder.checkIconView.setImageResource(R.mipmap.icon_not_selected)
            }
        }
        holder.containerLayout.setOnClickListener {
            // Passes the entity itself rather than a copy of its fields, so the listener can set
            // isClick directly.
            onOptionClickListener?.invoke(options!![position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(com.bellano.module_person.R.layout.person_item_curriculum_examination_topic, parent, false)
        return MyViewHolder(view)
    }

    fun setOnOptionClickListener(l: (ExaminationTopicItemEntity, Int) -> Unit) {
        onOptionClickListener = l
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var checkIconView: AppCompatImageView = view.findViewById<View>(com.bellano.module_person.R.id.iv_item_curriculum_examination_topic) as AppCompatImageView
        var titleView: TextView = view.findViewById<View>(com.bellano.module_person.R.id.tv_item_curriculum_examination_topic_title) as TextView
        var containerLayout: ConstraintLayout = view.findViewById<View>(com.bellano.module_person.R.id.constraint_view) as ConstraintLayout
    }
}

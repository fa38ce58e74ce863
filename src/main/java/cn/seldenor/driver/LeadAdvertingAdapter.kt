/*
 * Supplies a RecyclerView with one page per drawable resource id in the given list. Each page
 * inflates item_image and shows that id's image in its img view.
 */
package cn.seldenor.driver

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class LeadAdvertingAdapter(context : Context, list : List<Int>) : RecyclerView.Adapter<LeadAdvertingAdapter.MyViewHolder>(){

    private var context : Context? = context
    private var images : List<Int>? = list

    class MyViewHolder(view : View) : RecyclerView.ViewHolder(view){
        var imageView : ImageView = view.findViewById<View>(R.id.img) as ImageView
    }

    override fun getItemCount(): Int {
        // Reports zero pages when the image list is null.
        return images?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The position indexes straight into the list, so it must be less than the list's size,
        // which getItemCount keeps true.
        holder.imageView.setImageResource(images!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_image,parent,false)
        return MyViewHolder(view)
    }
}

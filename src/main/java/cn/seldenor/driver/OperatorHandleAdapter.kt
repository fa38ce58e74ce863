/*
 * Carousel adapter that makes each page a full-size, centre-cropped image view and loads the ad's
 * imageUrl into it with Picasso.
 */
package cn.seldenor.driver

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import cn.seldenor.lpublic.data.entry.data.main.CarouselAd

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.squareup.picasso.Picasso

class OperatorHandleAdapter(private val activity: MainActivity) :
        BaseQuickAdapter<CarouselAd, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CarouselAd?) {
        // A null item leaves the recycled view with whatever image and listener it had before.
        item?.apply {
            Picasso.get()
                    .load(imageUrl)
                    .fit()
                    .into(holder.itemView as AppCompatImageView)
            holder.itemView.setOnClickListener {
                url
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(AppCompatImageView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }
}

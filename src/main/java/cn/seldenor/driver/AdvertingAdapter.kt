/*
 * Shows a list of PopAd images in a RecyclerView, each loaded through loadGrayImage into the
 * item_image layout. Tapping an item whose URL and name are both non-empty stores them under the
 * type URL and title preference keys and opens SeldenorWebView as a page; items missing either are
 * ignored.
 */
package cn.seldenor.driver

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.config.getTypeTitleKey
import cn.seldenor.lpublic.config.getTypeUrlKey
import cn.seldenor.lpublic.data.entry.data.main.PopAd
import cn.seldenor.lpublic.util.loadGrayImage
import cn.seldenor.lpublic.util.SharePreferenceUtils

class AdvertingAdapter(
    context: Context,
    list: List<PopAd>
) : RecyclerView.Adapter<AdvertingAdapter.MyViewHolder>() {

    private var context: Context? = context
    /**
     * Nullable, but assigned only the non-null constructor list, which the !! reads below rely on.
     */
    private var ads: List<PopAd>? = list

    private fun openAd(position: Int, v: View) {
        // Both URL and name must be non-empty; otherwise the tap does nothing.
        if (!ads!![position].url.isNullOrEmpty() && !ads!![position].name.isNullOrEmpty()) {
            SharePreferenceUtils.putValue(
                context!!,
                getTypeUrlKey(),
                ads!![position].url ?: ""
            )
            SharePreferenceUtils.putValue(
                context!!,
                getTypeTitleKey(),
                ads!![position].name ?: ""
            )
            SeldenorWebView.startFromContext(
                context!!,
                SeldenorWebView.TYPE_PAGE
            )
        }
    }

    override fun getItemCount(): Int {
        return ads?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.imageView.loadGrayImage(ads!![position].imageUrl)
        // The listener captures the position this holder was bound with, so taps index ads by that
        // bind-time position.
        holder.imageView.setOnClickListener { v -> openAd(position, v) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById<View>(R.id.img) as ImageView
    }

    init {
        // Runs during construction, before a RecyclerView can have registered as an observer of
        // this adapter.
        notifyDataSetChanged()
    }
}

/*
 * Feeds a RecyclerView with photo URLs, optionally followed by one trailing "add" cell.
 * getItemCount decides whether that extra cell exists, using displayType, orderStatus and a cap of
 * 9 photos. getItemViewType treats position photos.size as the add cell, and onBindViewHolder
 * shows or hides each photo's delete icon. Clicks are passed out through three nullable listener
 * lambdas. updateData sets the mode values and the list together.
 */
package cn.seldenor.rentcar.ui.activity.vehiclecondition

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.loadUrlImage
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarItemOtherPhotoBinding
import cn.seldenor.rentcar.databinding.RentcarItemOtherPhotoRightBinding

import com.chad.library.adapter4.viewholder.DataBindingHolder

/**
 * 其他照片
 */
class RentCarOtherPhotoAdapter(context: Activity) :
    RecyclerView.Adapter<ViewHolder>() {
    @JvmField
    var onItemClickListener: ((position: Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (position: Int) -> Unit) {
        this.onItemClickListener = listener
    }

    @JvmField
    var onItemDeleteListener: ((position: Int) -> Unit)? = null

    fun setOnItemDeleteListener(listener: (position: Int) -> Unit) {
        onItemDeleteListener = listener
    }

    @JvmField
    var onAddClickListener: (() -> Unit)? = null

    fun setOnAddClickListener(listener: () -> Unit) {
        onAddClickListener = listener
    }

    //类型
    private val headViewType = -1

    //内容
    private val itemViewType = 1
    /**
     * Each assignment refreshes the whole list, including the one made inside updateData.
     */
    var photos: List<String> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        // The add cell appears only below 9 photos, and only for these cases: type 1 with status
        // 1, type 2 with status 4, or any type other than 1, 2 or 3. For example, type 1, status 1
        // and 4 photos give 5 items with the add cell last, while 9 photos give 9 items. Type 3
        // never has one.
        return when (displayType) {
            1 -> {
                when (orderStatus) {
                    1 -> {
                        if (photos.size >= 9) {
                            photos.size
                        } else {
                            photos.size.plus(1)
                        }
                    }
                    else -> {
                        photos.size
                    }
                }
            }
            2 -> {
                when (orderStatus) {
                    4 -> {
                        if (photos.size >= 9) {
                            photos.size
                        } else {
                            photos.size.plus(1)
                        }
                    }
                    else -> {
                        photos.size
                    }
                }
            }
            3 -> {
                photos.size
            }
            else -> {
                //其他照片默认最多9张
                if (photos.size >= 9) {
                    photos.size
                } else {
                    photos.size.plus(1)
                }
            }
        }
    }

    //最后一项为添加按钮
    override fun getItemViewType(position: Int): Int {
        // Position photos.size only exists when getItemCount added the extra cell, so headViewType
        // marks the trailing add cell even though its name says head.
        return if (position == photos.size) {
            headViewType
        } else {
            itemViewType
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The view type alone picks the layout: the "right" item layout for the add cell and the
        // photo layout for everything else.
        return if (viewType == headViewType) {
            HeadViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.rentcar_item_other_photo_right, parent, false
                    )
            )
        } else {
            FindListViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.rentcar_item_other_photo, parent, false)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = "-----$position---${photos.size}"
        // The position and list size are logged only when the shared log switch is on.
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + RentCarOtherPhotoAdapter::class.simpleName, message)
        }
        if (holder is HeadViewHolder) {
            holder.binding.rootLayout.setOnClickListener {
                onAddClickListener?.invoke()
            }
        } else if (holder is FindListViewHolder) {
            val binding = holder.binding
            // These are the same type and status combinations that add the add cell in
            // getItemCount. Photos are deletable exactly when more can be added, up to the cap.
            when (displayType) {
                1 -> {
                    when (orderStatus) {
                        1 -> {
                            binding.deleteImage.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.deleteImage.visibility = View.GONE
                        }
                    }
                }
                2 -> {
                    when (orderStatus) {
                        4 -> {
                            binding.deleteImage.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.deleteImage.visibility = View.GONE
                        }
                    }
                }
                3 -> binding.deleteImage.visibility = View.GONE
                else -> {
                    binding.deleteImage.visibility = View.VISIBLE
                }
            }
            // The lambdas capture the position at bind time. The caller receives that index into
            // photos.
            binding.releaseImage.setOnClickListener {
                onItemClickListener?.invoke(position)
            }
            binding.deleteImage.setOnClickListener {
                onItemDeleteListener?.invoke(position)
            }
            // photos[position] is in range because photo holders are only created for positions
            // below photos.size.
            binding.releaseImage.loadUrlImage(photos[position])
        }
    }

    /**
     * The JvmName keeps this method from clashing on the JVM with the setPhotos setter generated
     * for the photos property.
     */
    @JvmName("updatePhotos")
    fun setPhotos(list: List<String>) {
        photos = list
        notifyDataSetChanged()
    }

    var context: Context? = context

    /**
     * The defaults of type 1 and status 1 mean that, before updateData is called, delete icons
     * show and the add cell appears below 9 photos.
     */
    private var displayType = 1

    private var orderStatus = 1
    /**
     * Assigning photos triggers the refresh, so the new type and status take effect on the next
     * layout and bind pass.
     */
    fun updateData(type: Int, list: List<String>, orderStatus: Int) {
        this.displayType = type
        photos = list
        this.orderStatus = orderStatus
    }

    /**
     * These are the holders for a photo cell and for the add cell. Each exposes its layout's data
     * binding as binding.
     */
    class FindListViewHolder(itemView: View) : DataBindingHolder<RentcarItemOtherPhotoBinding>(itemView)
    class HeadViewHolder(itemView: View) : DataBindingHolder<RentcarItemOtherPhotoRightBinding>(itemView)

}

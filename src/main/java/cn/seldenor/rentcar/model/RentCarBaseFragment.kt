/*
 * Rent-car fragment base that fixes BaseFragment's model type to RentCarModel and adds a helper
 * that starts the Album picker for one image.
 */
package cn.seldenor.rentcar.model

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseFragment

import com.yanzhenjie.album.Album

abstract class RentCarBaseFragment<A: RentCarBaseViewModel,B:  ViewDataBinding> : BaseFragment<A, RentCarModel,B>() {

    /**
     * requireContext throws if the fragment is not attached, so call this only while it is
     * attached; request_code is passed to the picker unchanged.
     */
    fun openAlbum(title: String,request_code: Int,) {
        // The picker allows one selection, shows three columns, offers a camera entry, and takes
        // its toolbar and status bar colours from public_app_color.
        Album.album(this)
                .requestCode(request_code)
                .toolBarColor(ContextCompat.getColor(requireContext(), R.color.public_app_color))
                .statusBarColor(ContextCompat.getColor(requireContext(), R.color.public_app_color))
                .title(title)
                .selectCount(1)
                .columnCount(3)
                .camera(true)
                .start()
    }
}

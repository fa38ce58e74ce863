package cn.seldenor.lpublic.util

import android.content.Context
import android.content.Intent
import com.yanzhenjie.album.Album

/**
 * Builds the intent that opens the album's image picker, for use with an activity result
 * contract. [input] is the title shown in the picker's tool bar.
 */
class AlbumWrapper(context: Context) {
    private val picker = Album.album(context).columnCount(3).camera(true)
    private var mode: Int = 1
    private var limit: Int = 1

    fun toolBarColor(color: Int) = apply { picker.toolBarColor(color) }

    fun statusBarColor(color: Int) = apply { picker.statusBarColor(color) }

    fun input(title: String) = apply { picker.title(title) }

    /** 1 picks one image (its callers read one path); any other mode picks up to [limit]. */
    fun mode(mode: Int) = apply { this.mode = mode }

    fun limit(limit: Int) = apply { this.limit = limit }

    fun camera(camera: Boolean) = apply { picker.camera(camera) }

    fun build(): Intent = picker.selectCount(if (mode == 1) 1 else limit).intent()
}

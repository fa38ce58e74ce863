package cn.seldenor.lpublic.inter

import android.view.View

abstract class IBean {

    var position = 0

    abstract fun getLayout(): Int
    abstract fun getVariableId(): Int
    open fun onBind(view: View) {}
    /**
     * Starts at 0, so the first click always passes; one timestamp per bean covers every tag.
     */
    private var lastClickTime = 0L

    // Ignores clicks that come within 2 seconds of the last accepted one
    open fun onClickView(tag: Int): Boolean {
        val currentTime = System.currentTimeMillis()

        if (currentTime - lastClickTime < 2000) {
            return false
        }
        lastClickTime = currentTime
        return true
    }

    // Chainable variant of the position setter
    fun setPosition(position: Int): IBean {
        this.position = position
        return this
    }
}

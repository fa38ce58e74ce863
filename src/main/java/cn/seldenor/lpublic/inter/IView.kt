package cn.seldenor.lpublic.inter

import android.os.Bundle

interface IView {

    /**
     * Suspending, so it can only be called from a coroutine.
     */
    suspend fun handleOperation(operater: Int)
    fun initialize()

    fun showMessage(operater: String)

    fun getLayout(): Int

    /** Runs once the view exists. */
    fun onViewCreated(savedInstanceState: Bundle?) {}

    /** Loads the screen's data; runs right after onViewCreated. */
    fun initData() {}

    /** The last start-up step; runs after initData. */
    fun release() {}
}

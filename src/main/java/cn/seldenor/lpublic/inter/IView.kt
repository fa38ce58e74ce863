package cn.seldenor.lpublic.inter

import android.os.Bundle

interface IView {

    /**
     * Suspending, so it can only be called from a coroutine.
     */
    suspend fun handleOperation(operater: Int)
    fun initialize()

    fun showMessage(operater: String)

    val layout: Int

    fun onViewCreated2(savedInstanceState: Bundle?)

    fun release2()
}

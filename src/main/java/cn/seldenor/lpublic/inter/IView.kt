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

    /**
     * Runs once the view exists. Some screens still override one of its earlier names,
     * initData(savedInstanceState) or onViewCreated(savedInstanceState), which it falls back to.
     */
    fun onViewCreated2(savedInstanceState: Bundle?) = initData(savedInstanceState)

    fun initData(savedInstanceState: Bundle?) = onViewCreated(savedInstanceState)

    fun onViewCreated(savedInstanceState: Bundle?) {}

    /** Loads the screen's data; runs right after onViewCreated2. */
    fun initData() {}

    fun release2() = release()

    /** Earlier name of release2, still implemented by some screens. */
    fun release() {}
}

/*
 * Fixes IDialog2's dialog type to Any; cancel calls dismiss, and submit forwards the result to
 * handleResult.
 */
package cn.seldenor.lpublic.inter

interface IDialog<T> : IDialog2<Any, T> {
    override fun onCancel(dialog: Any) {
        dismiss()
    }

    fun dismiss()

    fun handleResult(t: T)
    override fun onSubmit(dialog: Any, t: T) {
        handleResult(t)
    }
}

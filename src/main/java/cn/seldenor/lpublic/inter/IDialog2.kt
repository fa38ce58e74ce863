/*
 * Dialog callbacks: cancel, or submit a result of type T.
 */
package cn.seldenor.lpublic.inter

interface IDialog2<D, T> {
    fun onCancel(dialog: D)
    fun onSubmit(dialog: D, t: T)
}

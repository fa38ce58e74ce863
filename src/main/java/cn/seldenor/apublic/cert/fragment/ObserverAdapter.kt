/*
 * Adapts a lambda to a LiveData Observer and passes each changed value straight to it.
 */
package cn.seldenor.apublic.cert.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Equality and hash follow the wrapped lambda, so a new adapter around the same lambda equals
     * an earlier one.
     */
    override fun equals(other: Any?) =
        if ((other is Observer<*>) && (other is FunctionAdapter))
            functionDelegate == other.functionDelegate else false

    override fun hashCode() =
        functionDelegate.hashCode()
}

/*
 * A suspend function of a CoroutineScope that ignores the scope and calls model.callLoadCertInfo.
 */
package cn.seldenor.driver.viewmodel

import kotlinx.coroutines.CoroutineScope

class OnClickViewLoader(private val model: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.callLoadCertInfo()
    }
}

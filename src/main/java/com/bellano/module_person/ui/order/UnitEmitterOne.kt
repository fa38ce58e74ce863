/*
 * Emits one Unit event into the lazily resolved view model's event flow.
 */
package com.bellano.module_person.ui.order

private class UnitEmitterOne(
    private val model: Lazy<PersonalOrderFragment.OrderOperationViewModel>
) {
    suspend fun emit() {
        model.value.eventFlow().emit(Unit)
    }
}

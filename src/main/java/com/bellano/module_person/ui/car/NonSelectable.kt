/*
 * Holds a value in a mutable state flow; calling select() leaves it unchanged.
 */
package com.bellano.module_person.ui.car

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 不可选的
 */
class NonSelectable<T>(initialValue: T) : SelectableContent<T> {

    override val stream = MutableStateFlow(initialValue)

    override fun select() {}
}

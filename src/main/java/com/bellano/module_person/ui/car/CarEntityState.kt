/*
 * Lists the two states a car can be in: Current or Certifying.
 */
package com.bellano.module_person.ui.car

sealed interface CarEntityState {
    data object Current : CarEntityState

    data object Certifying : CarEntityState
}

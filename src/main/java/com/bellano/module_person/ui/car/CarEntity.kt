/*
 * Holds one car's display name together with its CarEntityState.
 */
package com.bellano.module_person.ui.car

class CarEntity(val name: String, val state: CarEntityState){

}

/*
 * Declares a single method returning a String label for implementers.
 */
package com.bellano.module_person.ui.simple

interface SimpleInterface {
    fun getLabel(): String
}

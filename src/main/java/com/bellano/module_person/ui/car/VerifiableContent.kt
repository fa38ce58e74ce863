/*
 * Declares a contract for content that can run its own verification.
 */
package com.bellano.module_person.ui.car

interface VerifiableContent<T> {

    fun verify()
}

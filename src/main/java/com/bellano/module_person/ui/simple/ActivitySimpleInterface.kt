/*
 * Toolbar actions that a hosted fragment can ask its host activity to perform.
 */
package com.bellano.module_person.ui.simple

interface ActivitySimpleInterface {

    fun setTitleWithBack(str : String , v:Boolean)

    fun setTitleWithClose(str : String )

    fun updateToolbarRight(v : Boolean , str: String, background : Boolean)
}

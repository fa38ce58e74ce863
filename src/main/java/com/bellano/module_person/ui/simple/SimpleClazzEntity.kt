/*
 * Wraps a Fragment class so it can travel as a Serializable intent extra.
 */
package com.bellano.module_person.ui.simple

import androidx.fragment.app.Fragment
import java.io.Serializable

class SimpleClazzEntity (val clazz: Class<out Fragment>) : Serializable{
}

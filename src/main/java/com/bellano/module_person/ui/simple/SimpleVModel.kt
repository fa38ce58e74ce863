/*
 * View model for SimpleFragmentActivity that adds nothing to PersonalBaseViewModel and declares
 * reflection exceptions on its no-argument constructor.
 */
package com.bellano.module_person.ui.simple

import com.bellano.module_person.base.PersonalBaseViewModel
import java.lang.reflect.InvocationTargetException

class SimpleVModel @Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor() : PersonalBaseViewModel(){

}

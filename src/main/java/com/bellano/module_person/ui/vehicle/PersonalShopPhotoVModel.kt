/*
 * Holds the left and right photo URLs as observable strings, both starting empty.
 */
package com.bellano.module_person.ui.vehicle

import androidx.databinding.ObservableField

import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalShopPhotoVModel:PersonalBaseViewModel() {
    val leftPhoto = ObservableField<String>("")
    val rightPhoto = ObservableField<String>("")
}

/*
 * Holds the other-information pictures as a state flow that starts as null until a value is set.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.lifecycle.ViewModel
import cn.seldenor.apublic.cert.model.OtherInformationPics
import kotlinx.coroutines.flow.MutableStateFlow

class CertOtherInformationViewModel : ViewModel() {
    val pictures = MutableStateFlow<OtherInformationPics?>(null)
}

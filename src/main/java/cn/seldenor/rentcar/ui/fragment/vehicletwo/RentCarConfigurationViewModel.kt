/*
 * Holds the dialog's bound texts and turns throttled clicks into event codes: view id 1 posts 4096
 * (confirm) and view id 2 posts 4097 (select).
 */
package cn.seldenor.rentcar.ui.fragment.vehicletwo

import android.app.Application
import androidx.databinding.ObservableField
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.model.RentCarBaseViewModel

class RentCarConfigurationViewModel : RentCarBaseViewModel() {

    val valuationText = ObservableField<String>()
    val tipText = ObservableField<String>()

    override fun throttleClick(viewID: Int): Boolean {
       // A click that the base throttle rejects posts nothing.
       if(!super.throttleClick(viewID))
           return false
        when(viewID){
            1->eventCodes.post(4096)
            2->eventCodes.post(4097)
        }
        return super.throttleClick(viewID)
    }

    fun updateValuationText(type:Int){
        // Types 0, 1 and 2 each pick one string resource. Any other type leaves the previous text
        // in place.
        when(type){
            0->valuationText.set(getApplication<Application>().getString(R.string.rentcar_adopt_system_valuation))
            1->valuationText.set(getApplication<Application>().getString(R.string.rentcar_adopt_custom_pricing))
            2->valuationText.set(getApplication<Application>().getString(R.string.rentcar_adopt_custom_pricing_tip))
        }
    }
}

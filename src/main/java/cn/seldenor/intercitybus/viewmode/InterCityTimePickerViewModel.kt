/*
 * Drives a time-picker screen: on creation it sets the inherited firstText to a prompt string, and
 * throttled clicks with tags -1 and 1 each emit a distinct event code for the screen to handle.
 */
package cn.seldenor.intercitybus.viewmode

import cn.seldenor.intercitybus.R
import cn.seldenor.order.viewmodel.OrderBaseViewModel

class InterCityTimePickerViewModel : OrderBaseViewModel() {

    init {
        firstText.set(application.getString(R.string.intercity_please_select_the_flight_schedule))
    }

    /****
     * * 点击事件
     */
    override fun throttleClick(tag: Int): Boolean=
            if (super.throttleClick(tag)){
                // Any other tag emits no event.
                when(tag){
                    -1->{
                        eventCodes.tryEmit(4112)
                    }
                    1->{
                        eventCodes.tryEmit(4096)
                    }
                }
                super.throttleClick(tag)
            }else{
                false
            }

}

/*
 * Maps click tags 1 through 6 to event codes 4096 through 4101 once the inherited throttle check
 * passes; any other tag sends nothing.
 */
package cn.seldenor.driver.viewmodel.dialog

import cn.seldenor.driver.viewmodel.MainBaseViewModel

class ServiceTypeViewModel : MainBaseViewModel(){

    /**
     * 元素点击
     *
     * @param tag 事件标签
     */
    override fun throttleClick(tag: Int): Boolean {
        if(!super.throttleClick(tag)) return false
        when(tag){
            1 -> eventCodes.send(4096)
            2 -> eventCodes.send(4097)
            3 -> eventCodes.send(4098)
            4 -> eventCodes.send(4099)
            5 -> eventCodes.send(4100)
            6 -> eventCodes.send(4101)
        }
        return super.throttleClick(tag)
    }

}

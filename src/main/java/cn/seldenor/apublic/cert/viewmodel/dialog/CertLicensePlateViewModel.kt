/*
 * Holds the state of a license plate keypad dialog: the typed characters, the text shown, and the
 * set of keys on screen. Each of the two lazy key sets is built once, on first use, from a string
 * array, with each entry wrapped in a LicenseBean bound to the item layout. throttleClick drives
 * the state. Tag 1 copies the typed text to displayText and emits 8225. Tag 2 clears the input and
 * emits 8224. Tag 3 removes the last character and chooses which key set fills items.
 */
package cn.seldenor.apublic.cert.viewmodel.dialog

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import cn.seldenor.apublic.cert.BR
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.inter.IBean

class CertLicensePlateViewModel : PublicCertBaseViewModel() {
    val items = ObservableArrayList<IBean>() //车牌号码当前显示数据集合
    var displayText =ObservableField<String>()
    var inputBuffer = StringBuilder() //已输入的车牌号码
    var resultBuffer = StringBuilder()

    /**
     * 车牌号码的编码类型
     */
    val encodingTypes: ObservableArrayList<IBean> by lazy(LazyThreadSafetyMode.NONE) {
        ObservableArrayList<IBean>().apply {
            for (lr in application.resources.getStringArray(R.array.cert_encoding_type)) {
                add(LicenseBean(lr))
            }
        }
    }
    /**
     * 车牌号码的数字字母
     */
    val letterTypes: ObservableArrayList<IBean> by lazy(LazyThreadSafetyMode.NONE) {
        ObservableArrayList<IBean>().apply {
            for (char in application.resources.getStringArray(R.array.cert_letter_type)) {
                add(LicenseBean(char))
            }
        }
    }

    /**
     * Inner class so it can reach the view model; each instance exposes one key's text to the
     * bound item layout.
     */
    inner class LicenseBean(contentStr: String) : IBean() {

        //车牌号对应的单个字符
        val content = ObservableField<String>(contentStr)

        override fun getVariableId(): Int {
            return BR.item
        }

        override fun getLayout(): Int {
            return R.layout.cert_item_license_number
        }
    }

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) {
            return false
        }
        when (tag) {
            1 -> {
                displayText.set(inputBuffer.toString())
                eventCodes.tryEmit(8225)
            }
            2 -> {
                // Clearing an empty buffer is skipped, but displayText is still reset and 8224
                // still emitted.
                if(inputBuffer.isNotEmpty()){
                    inputBuffer.delete(0,inputBuffer.length)
                }
                displayText.set("")
                eventCodes.tryEmit(8224)
            }
            3 -> {
                // With two or more characters, one remains after the delete, so the letter and
                // digit keys are shown; for example, length 3 becomes 2.
                if (inputBuffer.length > 1) {
                    items.clear()
                    items.addAll(letterTypes)
                    inputBuffer.delete(inputBuffer.length - 1, inputBuffer.length)//输入框删除一个字符
                    displayText.set(inputBuffer.toString())
                } else if (inputBuffer.length == 1) {
                    items.clear()
                    items.addAll(encodingTypes)
                    inputBuffer.delete(inputBuffer.length - 1, inputBuffer.length)
                    displayText.set(inputBuffer.toString())
                }
            }
        }
        return super.throttleClick(tag)
    }
}

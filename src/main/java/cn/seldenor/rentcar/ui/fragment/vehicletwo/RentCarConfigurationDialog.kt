/*
 * Bottom-anchored dialog that shows a valuation message chosen by an integer type and reports the
 * user's choice to a caller-supplied CallBack. Its view model turns clicks into event codes 4096
 * and 4097, and handleOperation turns those into onConfirm, or into a dismiss followed by
 * onSelect(type). Callers should call setDialogType and setCallBack before showDialog.
 */
package cn.seldenor.rentcar.ui.fragment.vehicletwo

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarDialogValuationConfigurationTipBinding
import cn.seldenor.rentcar.model.RentCarBaseFragment

class RentCarConfigurationDialog : RentCarBaseFragment<RentCarConfigurationViewModel, RentcarDialogValuationConfigurationTipBinding>() {

    /**
     * Read by release for the valuation text and passed back through onSelect. Set it with
     * setDialogType before showing.
     */
    var type = 0

    /**
     * onConfirm leaves the dialog open, so the receiver must dismiss it. onSelect fires after the
     * dialog has already dismissed itself.
     */
    interface CallBack{
        fun onConfirm()
        fun onSelect(type:Int)
    }

    companion object{
        fun newInstance():RentCarConfigurationDialog{
            return RentCarConfigurationDialog()
        }
    }

    private var callBack: CallBack?=null
    fun setCallBack(callBack:CallBack){
        this.callBack = callBack
    }

    override fun initialize() {
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<RentCarConfigurationViewModel> {
        return RentCarConfigurationViewModel::class.java
    }

    fun setDialogType(type:Int){
        this.type = type
    }

    fun showDialog(fm:FragmentManager){
        // The tag is the class's KClass string, so every instance is shown under the same tag.
        super.show(fm,RentCarConfigurationDialog::class.toString())
    }

    override fun getLayout(): Int {
        return R.layout.rentcar_dialog_valuation_configuration_tip
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.apply {
            gravity = Gravity.BOTTOM
        }
        window?.apply {
            setBackgroundDrawableResource(android.R.color.white)
            // Assigning the params back to attributes is what makes the window apply the gravity,
            // width and animation changes.
            attributes = layoutParams?.apply {
                width = resources.displayMetrics.widthPixels
                windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
            }
        }
    }

    override fun release() {
        viewModel.updateValuationText(this.type)
    }

    override suspend fun handleOperation(it: Int) {
        super.handleOperation(it)
       when(it){
           4097->{
               dismiss()
               // The type passed here is whatever setDialogType last stored, or 0 if it was never
               // called.
               callBack?.onSelect(this.type)
           }
           4096->{
               callBack?.onConfirm()
           }
       }
    }
}

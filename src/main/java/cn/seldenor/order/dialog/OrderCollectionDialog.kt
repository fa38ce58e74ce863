/*
 * Bottom dialog that asks the driver to confirm collecting a payment. showWithPrice stores the
 * amount before showing, and initialize later reads it to build the tip text, passing the amount
 * as the part to style. Operation codes 258 and 4113 are forwarded to the optional CallBack.
 */
package cn.seldenor.order.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.order.R
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.databinding.OrderDialogCollectionTipBinding
import cn.seldenor.order.viewmodel.dialog.GpsTipModel

/**
 * 收款提示对话框
 */
class OrderCollectionDialog(val callback: CallBack? = null) : OrderBaseFragment<GpsTipModel, OrderDialogCollectionTipBinding>() {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.tipModel = viewModel
    }

    /**
     * Must be set before initialize runs, which showWithPrice ensures; if it stays at the empty
     * default, the tip shows no amount.
     */
    var price: String = ""
    override fun getViewModelClass() = GpsTipModel::class.java
    override fun getLayout() = R.layout.order_dialog_collection_tip
    override fun initialize() {
        viewModel.firstText.set(getString(cn.seldenor.lpublic.R.string.public_please_select_payment_method))
        // Example: price "35.5" gives order_collection_tip1 + "35.5" + order_yuan + "?", with
        // "35.5" passed as the part to color with public_app_color at size 24.
        binding.collectionTipPrice.text = SpannableUtil.colorAndSizeParts(requireContext(),
                cn.seldenor.lpublic.R.color.public_app_color,
                24,
                getString(R.string.order_collection_tip1) + price +
                        getString(R.string.order_yuan) + "?",
                price)
    }


    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.white)
            attributes = attributes.apply {
                width = resources.displayMetrics.widthPixels
                gravity = Gravity.BOTTOM
                windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
            }
        }
    }

    override fun release() {
    }

    fun showWithPrice(price: String, manager: FragmentManager) {
        // The price is assigned before super.show so it is already in place when the fragment's
        // lifecycle calls initialize.
        this.price = price
        super.show(manager, OrderCollectionDialog::class.toString())
    }


    interface CallBack {
        fun commit()
        fun cancel()
    }

    /**
     * Base handling runs first. 258 calls cancel and 4113 calls commit; with no callback nothing
     * happens.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            258 -> callback?.cancel()
            4113 -> callback?.commit()
        }
    }
}

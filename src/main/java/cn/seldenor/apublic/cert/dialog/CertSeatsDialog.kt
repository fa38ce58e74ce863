/*
 * Shows a full-width, bottom-anchored dialog in which the user picks a seat count on a wheel and
 * passes the chosen label to iDialog. initialize first gives the wheel an empty adapter. It then
 * builds a single-value flow that decides which seat numbers to offer. A coroutine takes the first
 * value, fills seatNames with labels such as "5座" and rebinds the wheel. The wheel listener keeps
 * selectedIndex current, and operation 4096 reads seatNames at that index.
 */
package cn.seldenor.apublic.cert.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertDialogSeatsBinding
import cn.seldenor.apublic.cert.fragment.PublicCertBaseFragment
import cn.seldenor.apublic.cert.viewmodel.dialog.CertSeatsViewModel
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.config.serviceTypeKey
import cn.seldenor.lpublic.inter.IDialog
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.instance
import cn.seldenor.lpublic.view.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class CertSeatsDialog(val iDialog: IDialog<String>) :
    PublicCertBaseFragment<CertSeatsViewModel, CertDialogSeatsBinding>() {

    private val seatNames = arrayListOf<String>()
    private var selectedIndex = 0
    /**
     * Computed on first access, which happens inside the flow started by initialize, so the
     * fragment must already be attached to a context.
     */
    val seatLimit by lazy {
        loadSeatLimit()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
    }

    override fun getViewModelClass(): Class<CertSeatsViewModel> {
        return CertSeatsViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.cert_dialog_seats
    }

    override fun initialize() {

        val wheelView = requireView().rootView.findViewById<WheelView>(R.id.wheelview)
        wheelView.setCyclic(false)
        wheelView.setAdapter(ArrayWheelAdapter(arrayListOf()))

        // 仅在座位配置为6时从服务端获取可选座位，否则默认5座和7座
        val availableSeats = flow {
            val seats = if (seatLimit == 6) {
                // Any thrown error, a null token, a null response or an empty seat list all fall
                // back to 5 and 7; a server answer of seatNum 4 and 6 yields "4座" and "6座".
                runCatching { getToken()?.let { instance.fetchCarSeatList(it) } }.getOrNull()?.data?.map { it.seatNum }.takeIf { !it.isNullOrEmpty() } 
                    ?: listOf(5, 7)
            } else {
                listOf(5, 7)
            }
            emit(seats)
        }.shareIn(lifecycleScope, SharingStarted.Lazily, 1)

        lifecycleScope.launch { 
            val seats = availableSeats.first()
            seatNames.clear()
            seatNames.addAll(seats.map { "${it}座" })
            wheelView.setAdapter(ArrayWheelAdapter(seatNames))
            wheelView.setOnItemSelectedListener { index -> selectedIndex = index }
        }

    }

    /**
     * Reads the stored service type with default 2 and parses it through its string form; a value
     * that doesn't parse becomes 0, which offers only 5 and 7.
     */
    private fun loadSeatLimit(): Int =
        SharePreferenceUtils.instance
            .getValue(requireContext(), serviceTypeKey, 2)
            .toString()
            .toIntOrNull() ?: 0

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.white)
                //设置dialog宽度
                val lp = window.attributes
                lp.width = resources.displayMetrics.widthPixels
                lp.gravity = Gravity.BOTTOM
                lp.windowAnimations = cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
                window.attributes = lp
            }
        }
    }

    override fun release() {
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4096 -> {
                // getOrNull skips the result while seatNames is still empty, for example before
                // the seat list has loaded.
                seatNames.getOrNull(selectedIndex)?.let { iDialog.handleResult(it) }
            }
        }
    }

    fun showDialog(manager: FragmentManager) {
        super.show(manager, CertSeatsDialog::class.toString())
    }
}

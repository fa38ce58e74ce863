/*
 * Shows a full-width picker docked at the bottom, with one wheel whose entries depend on type.
 * Type 1 shows edition names, 2 shows two seat counts, 3 shows three transmission options, and 4
 * shows three carriage options. release sets the hint and refills items, and initialize wires the
 * wheel to an adapter over items and records the picked index. The confirm and cancel codes posted
 * by RentCarUniversalViewModel reach the caller's CallBack through handleOperation. type and
 * editions are read in release, so callers set them before that runs.
 */
package cn.seldenor.rentcar.ui.fragment.vehicleone

import android.os.Bundle
import android.util.Log
import android.view.Gravity

import androidx.fragment.app.FragmentManager

import cn.seldenor.lpublic.data.entry.data.rentcar.EditionBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.view.adapter.ArrayWheelAdapter
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarDialogUniversalBinding
import cn.seldenor.rentcar.model.RentCarBaseFragment

import com.contrarywind.view.WheelView

class RentCarUniversalDialog :
    RentCarBaseFragment<RentCarUniversalViewModel, RentcarDialogUniversalBinding>() {
    companion object {
        fun newInstance(): RentCarUniversalDialog {
            return RentCarUniversalDialog()

        }
    }

    interface CallBack {
        fun onConfirm(type: Int, content: String)
        fun cancel()
    }


    private var callBack: CallBack? = null

    /**
     * Chooses both the entry set and the hint text. Values other than 1 to 4 leave items empty.
     */
    var type: Int = 1
    private val items = ArrayList<String>()
    var adapter: ArrayWheelAdapter? = null
    var selectedIndex: Int = 0
    /**
     * Source for the type 1 entries. Only each EditionBean's name is shown.
     */
    val editions=ArrayList<EditionBean>()
    override fun getLayout(): Int = R.layout.rentcar_dialog_universal
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<RentCarUniversalViewModel> {
        return RentCarUniversalViewModel::class.java
    }
    /**
     * Clears and refills its own editions list, so later changes to the caller's list do not reach
     * the dialog.
     */
    fun setEditions(type:Int,list: ArrayList<EditionBean>){
        this.type=type
        this.editions.apply {
            clear()
            addAll(list)
        }
    }
    /**
     * Both names set the same single callback field, and a later call replaces the earlier
     * listener.
     */
    fun setCallBack(listener: CallBack) = setListener(listener)
    fun setListener(listener: CallBack) {
        callBack = listener
    }
    fun setVehicleType(type:Int){
        this.type=type
    }
   fun showDialog(manager: FragmentManager) {
        super.show(manager, RentCarUniversalDialog::class.toString())
    }
    override fun initialize() {
        val wheelView = view!!.rootView.findViewById<WheelView>(R.id.wheelview)
        wheelView.setCyclic(false)
        adapter=ArrayWheelAdapter(items)
        wheelView.setAdapter(adapter)
        // selectedIndex changes only when the user moves the wheel; until then it keeps the 0 set
        // in release.
        wheelView.setOnItemSelectedListener { index ->
            if (Logutils.isDebug()) {
                Log.e("GLOBL_LOG_PREFIX-->" + RentCarUniversalDialog::class.simpleName, "---wheelView 下标--$index")
            }
            selectedIndex = index
        }
    }

    override
    fun onStart() {
        super.onStart()
        val dialog = dialog


        dialog?.run {
            window?.apply {
                setBackgroundDrawableResource(android.R.color.white)
                val layoutParams = attributes

                // The width is the full screen width in pixels, and Gravity.BOTTOM docks the
                // window at the bottom edge.
                layoutParams.width =
                    resources.displayMetrics.widthPixels

                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.windowAnimations =
                    cn.seldenor.lpublic.R.style.public_DialogOpenAnimation
                attributes = layoutParams
            }
        }
    }

    override fun release() {


        viewModel.setHintForType(type)
        items.clear()
        // With the index reset to 0, confirming without moving the wheel sends items[0]; for type
        // 2, that is the five-seat string.
        selectedIndex = 0
        when (type) {
            // version year
            1 ->{
                editions.forEach {
                    items.add(it.name)
                }

            }
            // seat number
            2 -> {
                items.add(getString(R.string.rentcar_five_seat))
                items.add(getString(R.string.rentcar_seven_seat))

            }
            // transmission type
            3 -> {
                items.add(getString(R.string.rentcar_manual_gear))
                items.add(getString(R.string.rentcar_automatic_transmission))
                items.add(getString(R.string.rentcar_since_the_one_hand))
            }
            // carriage number
            4 -> {
                items.add(getString(R.string.rentcar_single_side_car))
                items.add(getString(R.string.rentcar_two_compartment_vehicle))
                items.add(getString(R.string.rentcar_three_compartment_vehicle))

            }
        }

    }



    override
    suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // The codes match what RentCarUniversalViewModel.throttleClick posts: 4096 for tag 1 and
        // 4098 for tag 2.
        when (operater) {
            // cancel
            4098 -> {
                // Both branches use safe calls, so the event is dropped when no callback has been
                // set.
                callBack?.cancel()
            }
            // confirm
            4096 -> {
                // Nothing is confirmed when items is empty, since there is no entry to pick.
                items.getOrNull(selectedIndex)?.let { callBack?.onConfirm(type, it) }
            }

        }
    }


}

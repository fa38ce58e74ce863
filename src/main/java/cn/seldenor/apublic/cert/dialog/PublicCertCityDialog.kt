/*
 * Shows a full-width bottom dialog that picks either a city pair from a linked two-column picker
 * or a single company, and reports the choice through CallBack. showWithCity stores type and
 * cityName before showing. release hands them to the view model and then loads cities when
 * selectionType is 0 or companies otherwise. Operation 8224 fills the picker from the view model's
 * lists and preselects the first entries. Operation 4096 sends the current choice to the callback.
 */
package cn.seldenor.apublic.cert.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.PublicCertDialogCityBinding
import cn.seldenor.apublic.cert.fragment.PublicCertBaseFragment
import cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertCityViewModel
import com.zyyoona7.picker.OptionsPickerView

class PublicCertCityDialog : PublicCertBaseFragment<PublicCertCityViewModel, PublicCertDialogCityBinding>() {

    private var callBack: CallBack? = null

    /**
     * Passed to updateSelection in release; later branches read selectionType from the view model,
     * not this field.
     */
    var type: Int = 0

    /**
     * Selections are kept as text, not index, so company details are later found by matching
     * names.
     */
    private var selectedName = ""

    private var selectedSubName = ""

    var cityName = ""

    override fun onViewCreated(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
    }

    override fun getViewModelClass(): Class<PublicCertCityViewModel> {
        return PublicCertCityViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.public_cert_dialog_city
    }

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

    override fun initialize() {
    }
    override fun release() {
        // updateSelection must run first, because the branch below reads the selectionType it
        // sets.
        mViewModel.updateSelection(type, cityName)

        if (mViewModel.selectionType == 0) {
            mViewModel.getCertifyCity()
        } else {
            mViewModel.getCompany()
        }

    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4096 -> {
                // A company name that matches no entry is reported with deptId 0 and an empty
                // cityCode.
                var deptId = 0
                var cityCode = ""

                if (mViewModel.selectionType != 0) {
                    // The first company with a matching name wins; later duplicates are never
                    // looked at.
                    for (bean in mViewModel.companies) {
                        if (bean.name == selectedName) {
                            deptId = bean.deptId
                            cityCode = bean.cityCode
                            break
                        }
                    }
                    callBack?.onSelected(mViewModel.selectionType, selectedName, deptId, cityCode)
                } else {
                    // City mode joins both levels with a comma, e.g. "A" and "B" give "A,B", and
                    // always sends deptId 0 and an empty cityCode.
                    callBack?.onSelected(
                        mViewModel.selectionType,
                        "$selectedName,$selectedSubName",
                        0,
                        ""
                    )
                }
            }
            8224 -> {
                // Requires a non-empty displayNames, and in city mode a non-empty first sublist;
                // these defaults stand until the user scrolls.
                selectedName = mViewModel.displayNames[0]
                if (mViewModel.selectionType == 0) {
                    selectedSubName = mViewModel.cityNameLists[0][0]
                }
                val opvSecond = requireView().rootView.findViewById<OptionsPickerView<String>>(R.id.opv_second)
                if (mViewModel.selectionType == 0) {
                    opvSecond.setLinkageData(mViewModel.displayNames, mViewModel.cityNameLists)
                } else {
                    opvSecond.setData(mViewModel.displayNames)
                }
                opvSecond.setTextSize(19f, true)
                //设置分割线
                opvSecond.setShowDivider(true) //是否显示分割线
                opvSecond.setDividerColorRes(cn.seldenor.lpublic.R.color.public_black_c) //设置分割线颜色
                opvSecond.setDividerHeight(0.5f) //设置分割线高度
                opvSecond.setDividerType(1)
                //字体太长自动缩小，保证正常显示
                opvSecond.setAutoFitTextSize(true)
                opvSecond.setCurvedRefractRatio(0.95f)
                //滑轮项的文字颜色
                opvSecond.setNormalItemTextColorRes(cn.seldenor.lpublic.R.color.public_black_c)
                //滑轮中间项的文字颜色
                opvSecond.setSelectedItemTextColorRes(cn.seldenor.lpublic.R.color.public_gray_122)
                opvSecond.setLineSpacing(6f, true)
                //可视项数
                opvSecond.setVisibleItems(3)
                //滑轮项是否为弧形 （类似3D）
                opvSecond.setCurved(true)
                // A null option leaves the previous selection in place rather than clearing it.
                opvSecond.setOnOptionsSelectedListener { option1, options1, option2, options2, option3, options3 ->
                    if (mViewModel.selectionType != 0) {
                        if (options1 == null) return@setOnOptionsSelectedListener
                        selectedName = options1
                    } else {
                        if (options1 == null || options2 == null) return@setOnOptionsSelectedListener
                        selectedName = options1
                        selectedSubName = options2
                    }
                }
            }
        }
    }

    /**
     * Without a listener set here, operation 4096 does nothing, because callBack is invoked
     * through a safe call.
     */
    fun setCallBack(listener: CallBack) {
        callBack = listener
    }

    interface CallBack {
        fun onSelected(type: Int, data: String, deptId: Int, cityCode: String )
    }

    /**
     * cityName defaults to empty; both fields are stored before the fragment is shown.
     */
    fun showWithCity(type: Int, cityName: String = "", manager: FragmentManager) {
        this.type = type
        this.cityName = cityName
        super.show(manager, PublicCertCityDialog::class.toString())
    }

    companion object {
        /**
         * Builds an instance with no arguments; the type and city come from showWithCity and the
         * listener from setCallBack.
         */
        fun create(): PublicCertCityDialog {
            val dialog = PublicCertCityDialog()
            return dialog
        }

        /** The name CertAuthFourFragment and the personal centre create the dialog by. */
        fun newInstance() = create()
    }
}

/*
 * Shows the compliance certification form and changes which input rows are visible based on the
 * certificate type the user picks. A click posts operation 4098, which opens SelectCertDialog. The
 * chosen label goes to hintText and is mapped to a state in stateLiveData, whose observer here
 * updates the rows.
 */
package com.bellano.module_person.ui.certification.check

import android.os.Bundle
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentCertificationOneBinding
import com.bellano.module_person.dialog.SelectCertDialog

class CertCheckOneFragment :
    PersonalBaseFragment<CertCheckOneVModel, PersonFragmentCertificationOneBinding>() {
    override fun initialize() = Unit

    override fun onViewCreated(savedInstanceState: Bundle?) {
        initTitle("合规认证")
        binding.model = viewModel
        // The fragment itself is the lifecycle owner; every new state, including the initial -1,
        // reruns the visibility rules.
        viewModel.stateLiveData.observe(this) {
            updateStateVisibility(it)
        }
    }

    override fun getViewModelClass(): Class<CertCheckOneVModel> =
        CertCheckOneVModel::class.java
    override fun getLayout(): Int = R.layout.person_fragment_certification_one

    override suspend fun handleOperation(operater: Int) {
        // 4098: open the certificate type dialog
        if (operater == 4098)
            showCertDialog()
        super.handleOperation(operater)
    }

    /**
     * State 0 or 1 shows the name, ID and address rows, and only state 1 also shows the
     * current-address row. The initial -1 matches neither, so every row takes the false
     * visibility.
     */
    fun updateStateVisibility(state: Int) {
        binding.llName.visibility = (state == NONE_STATE || state == 1).toVisibility
        binding.llId.visibility = (state == NONE_STATE || state == 1).toVisibility
        binding.llAddress.visibility = (state == NONE_STATE || state == 1).toVisibility
        binding.llAddressNow.visibility = (state == 1).toVisibility
    }

    fun showCertDialog() {
        SelectCertDialog().setSelectListener {
            viewModel.hintText.set(it)
            // A label that matches neither string resource changes only the hint and leaves the
            // state as it was.
            when {
                it == getString(R.string.person_koseki) -> viewModel.stateLiveData.value =
                    viewModel.stateCode
                it == getString(R.string.person_dwell) -> viewModel.stateLiveData.value =
                    viewModel.defaultState
            }
        }.show(childFragmentManager, "")
    }

    override fun release() = Unit

    companion object {
        const val NONE_STATE = 0
    }
}

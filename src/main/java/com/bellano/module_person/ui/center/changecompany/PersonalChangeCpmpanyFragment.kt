/*
 * Hosts the company-change form and seeds its view model from the fragment arguments. One lazily
 * built city dialog serves both city picking and department picking. Event 4097 opens the dialog
 * in city mode, 4098 opens it in department mode for the chosen city, 4099 submits, and 4100 shows
 * success and closes the activity. The dialog callback writes each pick straight into the view
 * model and then dismisses the dialog.
 */
package com.bellano.module_person.ui.center.changecompany

import android.os.Bundle
import cn.seldenor.apublic.cert.dialog.PublicCertCityDialog
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentChangeCompanyBinding
import kotlin.LazyThreadSafetyMode
import cn.seldenor.apublic.cert.R as CertR

class PersonalChangeCpmpanyFragment : PersonalBaseFragment<PersonalChangeCompanyVModel, PersonFragmentChangeCompanyBinding>() {


    /**
     * The dialog is built on first use and then reused for both modes. With NONE the lazy holder
     * takes no lock, so it has to be reached from one thread only.
     */
    private val dialog: PublicCertCityDialog by lazy(LazyThreadSafetyMode.NONE) { createCityDialog() }

    private fun createCityDialog() = PublicCertCityDialog.newInstance().apply {
        setCallBack(object : PublicCertCityDialog.CallBack{
            override fun onSelected(type: Int, data: String, deptId: Int, cityCode: String) {
                if (type == 0) {
                    this@PersonalChangeCpmpanyFragment.viewModel.fullCityName.set(data)
                    // This keeps the second comma-separated part, so data "A,B" gives cityName "B"
                    // while fullCityName keeps "A,B". data needs at least one comma so that index
                    // 1 exists.
                    this@PersonalChangeCpmpanyFragment.viewModel.cityName.set(data.split(",")[1])
                } else {
                    // Any type other than 0 is treated as a department pick.
                    this@PersonalChangeCpmpanyFragment.viewModel.deptId = deptId
                    this@PersonalChangeCpmpanyFragment.viewModel.deptName.set(data)
                }
                this@PersonalChangeCpmpanyFragment.dialog.dismiss()
            }
        })
    }

    override fun initialize() {
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        val str = getString(R.string.person_change_company)
        initTitle(str)
        binding.apply {
            model = viewModel
        }
    }

    override fun release() {
        viewModel.apply {
            // A missing deptId argument leaves 0. Both the full and the short city name start from
            // the same "cityName" argument.
            deptId = arguments?.getInt("deptId") ?: 0
            fullCityName.set(arguments?.getString("cityName"))
            cityName.set(arguments?.getString("cityName"))
            deptName.set(arguments?.getString("deptName"))
        }
    }

    override fun getViewModelClass(): Class<PersonalChangeCompanyVModel> = PersonalChangeCompanyVModel::class.java

    override fun getLayout(): Int = R.layout.person_fragment_change_company

    override suspend fun handleOperation(operater: Int) {
        when (operater) {
            4097 -> {
                dialog.showWithCity(0, "", requireActivity().supportFragmentManager)
            }
            4098 -> {
                val cityName = viewModel.fullCityName.get()
                // A department can only be chosen after a city. Returning here also skips
                // super.handleOperation for this event.
                if (cityName.isNullOrEmpty()) {
                    ToastSingleUtil.showToast(requireContext(), getString(CertR.string.cert_ple_select_belong_city))
                    return
                }
                val currentCityName: String = viewModel.cityName.get() ?: ""
                // Mode 1 gets the short city name, the part after the comma, and not the full one.
                dialog.showWithCity(1, currentCityName,requireActivity().supportFragmentManager)
            }
            4099 -> {
                viewModel.submit()
            }
            4100 -> {
                ToastSingleUtil.showToast(requireContext(), getString(R.string.person_change_company_success))
                requireActivity().finish()
            }
        }
        super.handleOperation(operater)
    }
}

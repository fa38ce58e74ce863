/*
 * Runs a health declaration form. Three yes/no radio groups write symptom, contact and commitment
 * flags into PersonalHealthReportVModel, and a health-code image is picked, compressed and
 * uploaded. Event 4097 opens a single-image album picker with request code 16448. Its result
 * returns through onActivityResult, which compresses the picked file and, on success, shows the
 * image and passes its path to uploadImageFile. Event 4098 finishes the hosting activity. The
 * radio listeners are attached in release, while initialize is empty.
 */
package com.bellano.module_person.ui.health

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import cn.seldenor.lpublic.config.bindImageUri
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.iamgeutil.compressImage
import com.yanzhenjie.album.Album
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentDeclarationHealthInformationBinding
import com.bellano.module_person.R
import me.shouheng.compress.listener.CompressListener
import java.io.File

class PersonalHealthReportFragment : PersonalBaseFragment<PersonalHealthReportVModel, PersonFragmentDeclarationHealthInformationBinding>() {

    override fun onViewCreated(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
    }

    override fun initialize() {

    }

    override fun getViewModelClass(): Class<PersonalHealthReportVModel> =
        PersonalHealthReportVModel::class.java

    override fun getLayout() =
        R.layout.person_fragment_declaration_health_information

    /** 处理从相册选择的健康码图片 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 16448 must match the requestCode given to Album for event 4097. Any other code falls
            // into the empty else branch.
            16448 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Index 0 is read without checking the list, so this relies on the picker
                    // returning at least one path, in line with selectCount(1).
                    val pathLists = Album.parseResult(data)
                    requireContext().compressImage(File(pathLists[0]), object : CompressListener {
                        override fun onStart() {
                            if (Logutils.isLogEnabled()) {
                                Log.e("GLOBL_LOG_PREFIX-->" + PersonalHealthReportFragment::class.simpleName, "Compress Start")
                            }
                        }

                        override fun onSuccess(result: File?) {
                            mBinding.tvUpdate.visibility = View.GONE
                            // A null result turns into an empty path, which is passed to both the
                            // image binding and the upload.
                            bindImageUri(mBinding.ivUpdateMa, result?.absolutePath ?: "")
                            mViewModel.uploadImageFile(result?.absolutePath ?: "")
                        }

                        // A compression failure is only logged, and only when logging is enabled.
                        // The hint stays visible and no upload is started.
                        override fun onError(throwable: Throwable?) {
                            if (Logutils.isLogEnabled()) {
                                Log.e("GLOBL_LOG_PREFIX-->" + PersonalHealthReportFragment::class.simpleName, "Compress Error ：$throwable")
                            }
                        }
                    })
                }
            }
            else -> {

            }
        }

    }

    override suspend fun operatorHandleInt(operater: Int) {
        when (operater) {
            4097 -> {
                // The picker allows one image, shows three columns and has no camera entry, so the
                // picture must come from the gallery.
                Album.album(this)
                    .requestCode(16448)
                    .toolBarColor(ContextCompat.getColor(requireContext(), cn.seldenor.lpublic.R.color.public_app_color))
                    .statusBarColor(ContextCompat.getColor(requireContext(), cn.seldenor.lpublic.R.color.public_app_color))
                    .title(getString(R.string.person_health_code_of_the_day))
                    .selectCount(1)
                    .columnCount(3)
                    .camera(false)
                    .start()
            }
            4098 -> {
                requireActivity().finish()
            }
            else -> {

            }
        }
        // Unlike OrderGuideFragment, the base handler runs after the local branches, and it runs
        // for every code, including 4097 and 4098.
        super.operatorHandleInt(operater)
    }

    override fun release() {
        setTitleAndBackground(getString(R.string.person_health_declaration), false)
        // Each listener ignores its arguments and rereads both buttons. Choosing yes sets the flag
        // to 1 and shows the detail field. Choosing no sets 0, empties the field and hides it, so
        // the field holds no old text after switching to no.
        mBinding.radioGroupTemperature.setOnCheckedChangeListener { _, _ ->
            if (mBinding.radioTemperatureYes.isChecked) {
                mViewModel.symptomFlag = 1
                mBinding.etPleaseFillInYourSymptom.visibility = View.VISIBLE
            }
            if (mBinding.radioTemperatureNo.isChecked) {
                mViewModel.symptomFlag = 0
                mBinding.etPleaseFillInYourSymptom.setText("")
                mBinding.etPleaseFillInYourSymptom.visibility = View.GONE
            }

        }
        // This follows the same pattern as the temperature group, applied to contactFlag and the
        // contact detail field.
        mBinding.radioGroupContact.setOnCheckedChangeListener { _, _ ->
            if (mBinding.radioContactYes.isChecked) {
                mViewModel.contactFlag = 1
                mBinding.etPleaseFillInYourContact.visibility = View.VISIBLE
            }
            if (mBinding.radioContactNo.isChecked) {
                mViewModel.contactFlag = 0
                mBinding.etPleaseFillInYourContact.setText("")
                mBinding.etPleaseFillInYourContact.visibility = View.GONE
            }
        }
        // The commitment group has no detail field and only records 1 or 0. Until the user
        // chooses, commitmentAgreed keeps the view model's starting value.
        mBinding.radioGroupCommitment.setOnCheckedChangeListener { _, _ ->
            if (mBinding.radioCommitmentYes.isChecked) {
                mViewModel.commitmentAgreed = 1
            }
            if (mBinding.radioCommitmentNo.isChecked) {
                mViewModel.commitmentAgreed = 0
            }
        }
    }
}

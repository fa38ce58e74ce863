/*
 * Drives the personal-information screen. onViewCreated binds PersonalCenterVModel to the layout.
 * Each onResume reloads user data and then shows, hides or relabels rows by userRole and
 * sourceType. handleOperation turns operation codes into screens opened through
 * SimpleFragmentActivity, a QR dialog, or the avatar flow. The avatar flow starts in
 * requestStorageAccess, which checks or asks for storage permissions and opens the album picker
 * with code 1; onActivityResult then compresses the first picked image and hands its path to the
 * view model's uploadPortrait.
 */
package com.bellano.module_person.ui.center

import android.view.View
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.seldenor.lpublic.permissionlib.allPermissionsGranted
import cn.seldenor.lpublic.permissionlib.requestPermissions
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.iamgeutil.compressImage
import cn.seldenor.lpublic.util.permission.createPermissionRequest
import cn.seldenor.lpublic.util.permission.lazyStoragePermissionRunnerForFragment
import cn.seldenor.order.dialog.QrCodeBillDialog
import com.yanzhenjie.album.Album
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentInfoBinding
import com.bellano.module_person.ui.car.CarListFragment
import com.bellano.module_person.ui.center.changecompany.PersonalChangeCpmpanyFragment
import com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneFragment
import com.bellano.module_person.ui.detection.PersonalDetectionFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.bellano.module_person.ui.vehicle.PersonalShopPhotoFragment
import com.bellano.module_person.ui.wallet.PersonalWithdrawManagerFragment
import com.bellano.module_person.utils.openAlbumPicker
import java.io.File
import me.shouheng.compress.listener.CompressListener

/**
 *  我的
 */
class PersonalCenterFragment : PersonalBaseFragment<PersonalCenterVModel, PersonFragmentInfoBinding>()  {
    /**
     * Read and write storage permissions. Every permission check and request in this file spreads
     * this same pair as varargs.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Built lazily, only on first access, and passed to photoPermissionHandler as its
     * onRequestNeeded step.
     */
    private val storageRequester by lazyStoragePermissionRunnerForFragment(this)

    /**
     * Second permission flow built with createPermissionRequest. It counts access as granted when
     * both storage permissions are held, then opens the picker with code 1. refuseKey is the same
     * preference key that requestStorageAccess writes on denial. Because the block is lazy,
     * requireActivity and getString run only when it is first read, so the fragment must be
     * attached by then.
     */
    val photoPermissionHandler by lazy {
        createPermissionRequest(
            requireActivity(),
            isGranted = {
                allPermissionsGranted(requireContext(), *storagePermissions)
            },
            onRequestNeeded = storageRequester,
            onGranted = {
                openAlbumPicker(requireActivity(), 1)
            },
            refuseKey = "refuseStorage",
            grantedMessage = getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark5)
        )
    }

    /**
     * Binding the view model lets its observable fields, such as the labels set in onResume, drive
     * the views.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        initToolbar(getString(R.string.person_personal_information))
        binding.model=viewModel
    }

    override fun initialize() {
    }

    override fun initData() {
    }

    override fun getViewModelClass(): Class<PersonalCenterVModel> = PersonalCenterVModel::class.java

    override fun getLayout() = R.layout.person_fragment_info



    /**
     * Each listed code maps to one action, and unlisted codes do nothing here.
     * super.handleOperation still runs afterward for every code. Branches guarded by sourceType !=
     * 11 are skipped for that source type.
     */
    override suspend fun handleOperation(it: Int) {
        when (it) {
            //选择头像
            4112 -> {
                requestStorageAccess()
            }
            //车辆信息
            4099 -> {
                if (viewModel.sourceType != 11) {
                    SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(
                        CarListFragment::class.java
                    ))
                }
            }
            //手机号
            4098 -> {
                if (viewModel.sourceType != 11) {
                    val bundle = Bundle()
                    // The mobile is passed as null when userInfo holds no value yet.
                    bundle.putString("PHONE", viewModel.userInfo.get()?.mobile)
                    SimpleFragmentActivity.start(
                        requireContext(), SimpleClazzEntity(
                            PersonalCenterUpdatePhoneFragment::class.java
                        ), bundle
                    )
                }
            }
            //提现方式
            4101 -> {

                // For sourceType 11 this row opens the shop photo screen with the license and
                // avatar URLs instead of the withdrawal manager. This matches onResume relabelling
                // the row as business license.
                if (viewModel.sourceType == 11) {
                    //商店门头照
                    val bundle = Bundle()
                    bundle.putString("leftPhotoUrl",viewModel.licensePhotoUrl)
                    bundle.putString("rightPhotoUrl",viewModel.avatarUrl)
                    SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(
                        PersonalShopPhotoFragment::class.java
                    ),bundle)
                } else {
                    //提现方式
                    SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(
                        PersonalWithdrawManagerFragment::class.java
                    ))
                }
            }
            //变更所属公司
            4102 -> {
                if (viewModel.sourceType != 11) {
                    val bundle = Bundle()
                    // deptId falls back to 0 when userInfo or its deptId is null, while deptName
                    // and cityName are passed as null in that case.
                    bundle.putInt("deptId", viewModel.userInfo.get()?.deptId ?: 0)
                    bundle.putString("deptName", viewModel.userInfo.get()?.deptName)
                    bundle.putString("cityName", viewModel.userInfo.get()?.cityName)
                    SimpleFragmentActivity.start(
                        requireContext(),
                        SimpleClazzEntity(PersonalChangeCpmpanyFragment::class.java),
                        bundle
                    )
                }
            }
            4103 -> {
                // The dialog receives inSetting = true in its arguments and is shown on the parent
                // fragment manager.
                QrCodeBillDialog().apply {
                    val bundle = Bundle()
                    bundle.putBoolean("inSetting", true)
                    arguments = bundle
                }.showDialog(parentFragmentManager)
            }
            //检测
            4100 -> {
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(
                    PersonalDetectionFragment::class.java
                ))
            }

            8194 -> {
                // Only sets the hosting activity's result to OK; the activity is not finished
                // here.
                requireActivity().setResult(Activity.RESULT_OK)
            }
            8193 -> {
                // Copies the view model's realName into the name edit field.
                binding.edName.setText(viewModel.realName.get())
            }
            else -> {
            }
        }
        super.handleOperation(it)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0x000001 equals 1, the code passed to openAlbumPicker, so only an OK result for that
        // code is handled. Album.parseResult(data)[0] takes the first selected path.
        if (requestCode == 0x000001 && resultCode == Activity.RESULT_OK) {

            requireContext().compressImage(
                File(Album.parseResult(data)[0]),
                object : CompressListener {

                    override fun onSuccess(result: File?) {
                        // A null compression result is sent on as an empty path.
                        sendPortrait(result?.absolutePath ?: "")
                    }

                    override fun onError(throwable: Throwable?) {
                        // Tells the user that image processing failed and asks them to pick again;
                        // nothing is uploaded.
                        ToastSingleUtil.showToast(context, "图片处理失败，请重新选择")
                    }

                    override fun onStart() {

                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        // The role and source checks below read the view model values current right after this
        // reload call.
        viewModel.reloadUserInfo()

        println("HasCert: ${viewModel.userRole}")
        println("ServiceType: ${viewModel.sourceType}")

        // The sourceType checks are separate ifs, and each changes only the rows it names. With
        // userRole 1 and sourceType 4, the withdrawal and bill QR rows show while car and
        // change-company hide. With userRole 1 and sourceType 3 nothing changes, so visibility
        // stays as the layout or an earlier resume left it.
        if (viewModel.userRole == 1) {
            if (viewModel.sourceType == 2 || viewModel.sourceType == 5) {
                binding.flWithdrawalWay.visibility = View.VISIBLE
                binding.flCar.visibility = View.VISIBLE
                binding.flChangeCompany.visibility = View.GONE
            }
            if (viewModel.sourceType == 4) {
                binding.flWithdrawalWay.visibility = View.VISIBLE
                binding.flCar.visibility = View.GONE
                binding.flChangeCompany.visibility = View.GONE
                // flBillQrCode is set only here in this file and is never hidden by it.
                binding.flBillQrCode.visibility = View.VISIBLE
            }
            if (viewModel.sourceType == 6) {
                binding.flCar.visibility = View.VISIBLE
                binding.flWithdrawalWay.visibility = View.VISIBLE
                binding.flChangeCompany.visibility = View.VISIBLE
            }
            if (viewModel.sourceType == 11) {
                binding.flCar.visibility = View.VISIBLE
                binding.flWithdrawalWay.visibility = View.VISIBLE
                binding.flChangeCompany.visibility = View.VISIBLE
                // For sourceType 11 the rows stay visible but get shop name, shop phone, shop
                // address, business licence and social credit code labels.
                viewModel.nameLabel.set(getString(R.string.person_shop_name))
                viewModel.phoneLabel.set(getString(R.string.person_shop_tel))
                viewModel.carInfoLabel.set(getString(R.string.person_shop_address))
                viewModel.withdrawalWayLabel.set(getString(R.string.person_business_license))
                viewModel.changeCompanyLabel.set(getString(R.string.person_social_uniform_credit_code))
            }
        } else {
            // When userRole is not 1, the car, withdrawal and company rows are hidden. sourceType
            // 11 still relabels the name and phone fields.
            binding.flCar.visibility = View.GONE
            binding.flWithdrawalWay.visibility = View.GONE
            binding.flChangeCompany.visibility = View.GONE
            if (viewModel.sourceType == 11) {
                viewModel.nameLabel.set(getString(R.string.person_shop_name))
                viewModel.phoneLabel.set(getString(R.string.person_shop_tel))
            }
        }
    }

    private fun sendPortrait(path: String) {
        // Hands the compressed image path to the view model for upload.
        viewModel.uploadPortrait(path)
    }

    /**
     * If both permissions are already held, the picker opens at once. Otherwise requestPermissions
     * shows an explanation and a denial dialog and opens the picker on grant. On denial it stores
     * true under refuseStorage and shows a toast.
     */
    fun requestStorageAccess() {
        if (allPermissionsGranted(requireActivity(), *storagePermissions)) {
            openAlbumPicker(requireActivity(), 1)
        } else {
            requireActivity().requestPermissions(
                rxPermissions,
                scopeProvider,
                getString(cn.seldenor.lpublic.R.string.public_update_photo_remark2),
                showDeniedDialog = true,
                permissions = *storagePermissions,
                onGranted = {
                    openAlbumPicker(requireActivity(), 1)
                },
                onDenied = {
                    SharePreferenceUtils.putValue(requireContext(), "refuseStorage", true)
                    ToastSingleUtil.showToast(requireContext(), getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark6))
                }
            )
        }
    }
}

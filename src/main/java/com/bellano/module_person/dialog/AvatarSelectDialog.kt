/*
 * Shows a bottom-aligned dialog offering a photo or a gallery pick for an avatar. onViewCreated
 * routes the three text views to onClick, which calls pickImage for the first two choices and
 * dismisses in every case. pickImage checks permissions, then either calls openAlbumPicker with
 * firstOption or starts a gallery pick intent with request code 2 from the host activity. The
 * result therefore arrives at the activity, not at this dialog. After one denial, a stored
 * "refuseStorage" flag makes later attempts show a toast instead of asking again.
 */
package com.bellano.module_person.dialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseDialogFragment
import cn.seldenor.lpublic.permissionlib.allPermissionsGranted
import cn.seldenor.lpublic.permissionlib.requestPermissions
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.bellano.module_person.databinding.PersonDialogAvatarBinding
import com.bellano.module_person.utils.openAlbumPicker
import java.io.File

class AvatarSelectDialog: BaseDialogFragment(), View.OnClickListener {

    private var listener: ImageListener?=null

    private val avatarFileName = "avatar.jpg"

    override fun getGravity() = Gravity.BOTTOM

    override fun getLayoutRes() = com.bellano.module_person.R.layout.person_dialog_avatar

    /**
     * Creates the directory with any missing parents; the File is returned without checking
     * whether mkdirs succeeded.
     */
    fun ensureDirectory(dirPath: String): File {
        val file = File(dirPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun pickFromGallery() {
        val storageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val intent = Intent(Intent.ACTION_PICK, storageUri).apply {
            setDataAndType(storageUri, "image/*")
            // Started from the activity with request code 2, so the activity's result handler
            // receives the picked image.
            requireActivity().startActivityForResult(this, 2)
        }
        dismiss()
    }

    /**
     * Same intent as pickFromGallery but without dismissing. It takes the activity captured before
     * the permission request, because onClick dismisses the dialog right after pickImage returns.
     */
    private fun startGalleryPick(hostActivity: Activity) {
        val storageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val intent = Intent(Intent.ACTION_PICK, storageUri).apply {
            setDataAndType(storageUri, "image/*")
        }
        hostActivity.startActivityForResult(intent, 2)
    }

    /**
     * Returns this dialog so the call can be chained after construction.
     */
    fun setImageListener(listener: ImageListener) : AvatarSelectDialog {
        this.listener = listener
        return this
    }

    fun pickImage(isCamera: Boolean) {
        // The camera path asks for CAMERA plus both storage permissions; the gallery path asks for
        // the two storage permissions only.
        val permissions = if (isCamera) arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (allPermissionsGranted(requireContext(), *permissions)) {
                if (isCamera) openAlbumPicker(requireActivity(), firstOption)
                else pickFromGallery()
        } else {
            // The stored value is turned into a string and then into a Boolean, so only a value
            // reading "true" in any case counts as a refusal.
            if (SharePreferenceUtils.getValue(requireContext(), "refuseStorage", false).toString().toBoolean()
            ) {
                ToastSingleUtil.show(requireContext(), getString(R.string.public_state_abnormal_condition_remark5))
            } else {
                // The activity and tip text are read now, not inside the callbacks, since the
                // dialog may be dismissed by the time the user answers.
                val hostActivity = requireActivity()
                val deniedTip = getString(R.string.public_state_abnormal_condition_remark5)
                // On denial the refuseStorage flag is stored as true, so every later pickImage
                // skips the request and only shows the toast.
                requestPermissions(hostActivity, rxPermissions, scopeProvider, getString(R.string.public_permission_storage_tip_error), permissions = *permissions, onGranted = {
                    if (isCamera) openAlbumPicker(hostActivity, firstOption)
                    else startGalleryPick(hostActivity)
                }, onDenied = {
                    SharePreferenceUtils.putValue(hostActivity, "refuseStorage", true)
                    ToastSingleUtil.show(hostActivity, deniedTip)
                })
            }
        }
    }

    override fun onClick(v:View?) {
        if (v == null) return
        // Cancel and any other id match no branch, so they only reach the dismiss below.
        when(v.id) {
            com.bellano.module_person.R.id.tv_take_photo -> {
                pickImage(true)
            }
            com.bellano.module_person.R.id.tv_select_from_gallery -> {
                pickImage(false)
            }
        }
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding fails, no click listeners are set and the buttons do nothing.
        val binding = DataBindingUtil.bind<PersonDialogAvatarBinding>(view)?:return
        binding.tvTakePhoto.setOnClickListener(this)
        binding.tvSelectFromGallery.setOnClickListener(this)
        binding.tvCancelText.setOnClickListener(this)
    }

    interface ImageListener {
        fun onImageSelected(path: String)
    }

}

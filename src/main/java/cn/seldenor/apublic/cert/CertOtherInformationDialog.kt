/*
 * A full-screen dialog collects screenshots for two fixed information slots, plus a work-proof
 * slot when the argument "has_substitute_experience" is true. Each slot keeps its state in its own
 * MutableStateFlow. The adapter's click handler writes that state, and two readers observe it: a
 * per-row collector that redraws the row, and a combined flow that decides whether the dialog may
 * be left. The activity-scoped view model seeds the slots when the view is created. When the
 * dialog is dismissed, collectPictures packs the slot states back into the view model.
 */
package cn.seldenor.apublic.cert

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cn.seldenor.apublic.cert.databinding.CertFragmentOtherInformationBinding
import cn.seldenor.apublic.cert.databinding.CertItemInformationSlotBinding
import cn.seldenor.apublic.cert.model.OtherInformationPics
import cn.seldenor.apublic.cert.viewmodel.CertOtherInformationViewModel
import cn.seldenor.lpublic.base.getToken
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.util.PermissionCompat
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.checkTakePhotoPermission
import cn.seldenor.lpublic.util.fragmentBinding
import cn.seldenor.lpublic.util.iamgeutil.compressToFlow
import cn.seldenor.lpublic.util.instance
import cn.seldenor.lpublic.util.singlePhotoPickStreamForFragment
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class CertOtherInformationDialog : DialogFragment(R.layout.cert_fragment_other_information) {
    private val viewModel: CertOtherInformationViewModel by activityViewModels()
    val binding by fragmentBinding<CertFragmentOtherInformationBinding>()
    val imagePicker = singlePhotoPickStreamForFragment

    /**
     * Only Empty counts as missing. NotRequired never blocks dismissal and never makes
     * collectPictures return null. Uploaded keeps the server URL and the local compressed file,
     * which is used for the preview.
     */
    sealed interface InformationState {
        data object Empty : InformationState
        data class Uploaded(val url: String, val file: File) : InformationState
        data object NotRequired : InformationState
    }

    sealed class InformationSlot(initState: InformationState = InformationState.Empty) {
        class WorkProof(initState: InformationState = InformationState.Empty) : InformationSlot(
            initState
        )

        class OtherInformation(
            val index: Int,
            val name: String?,
            initState: InformationState = InformationState.Empty
        ) : InformationSlot(initState)

        /**
         * The slot's only state holder: the row collector and the combine in onViewCreated read
         * it, and the click handler writes it.
         */
        val stateFlow: MutableStateFlow<InformationState> = MutableStateFlow(initState)
    }

    private var slots: List<InformationSlot> = emptyList()

    val permissionCompat = PermissionCompat(this)

    /**
     * The cast is valid only once onCreateDialog has run, so this is first read from
     * onViewCreated.
     */
    private val componentDialog by lazy { dialog as ComponentDialog }

    // Blocks leaving the dialog while only some of the slots are filled
    private val backInterceptor = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {

            Toast.makeText(
                requireContext(),
                R.string.cert_ple_upload_other_information,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun getTheme(): Int {
        return cn.seldenor.lpublic.R.style.public_FullscreenDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            setWindowAnimations(cn.seldenor.lpublic.R.style.public_FullscreenDialogAnimation)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setStatusBarColor(requireContext().getColor(cn.seldenor.lpublic.R.color.public_gray_f8f))

        val pictures = viewModel.pictures.value


        // A stored value of 1 makes every slot start as Empty (required). Any other value,
        // including the default 0, starts them as NotRequired.
        val flag = SharePreferenceUtils.getValue(
            requireContext(),
            "otherInformationFlag", 0
        ) as Int

        val defaultStatus: InformationState = if (flag==1) InformationState.Empty else InformationState.NotRequired
        // Slot order matters: WorkProof is first when present, and the two OtherInformation slots
        // always come last. collectPictures depends on this order.
        slots = buildList {
            //如果是替代经验进入可以多上传联网工作证明
            if (arguments?.getBoolean("has_substitute_experience") == true) {
                InformationSlot.WorkProof(defaultStatus).apply {
                    // A value saved earlier in the view model overrides the default, so reopening
                    // the dialog shows previous uploads.
                    pictures?.substituteWorkProofPicValue?.let { stateFlow.value = it }
                }.let { add(it) }
            }
            InformationSlot.OtherInformation(0, "12123交管电子驾驶证截图",defaultStatus)
                .apply {
                    pictures?.otherInformationPic1Value?.let { stateFlow.value = it }
                }
                .let { add(it) }
            InformationSlot.OtherInformation(1, "意外保险截图",defaultStatus)
                .apply {
                    pictures?.otherInformationPic2Value?.let { stateFlow.value = it }
                }
                .let { add(it) }
        }
        (dialog as ComponentDialog).onBackPressedDispatcher.addCallback(backInterceptor)




        // The flow emits true only when all slots are Empty or none are. For example, [Uploaded,
        // Empty, Empty] gives false: the dialog becomes non-cancelable and back shows the toast.
        // [Uploaded, NotRequired, Uploaded] gives true: the dialog can be cancelled.
        lifecycleScope.launch {
            combine(slots.map { it.stateFlow }) { states ->
                states.all { it is InformationState.Empty } || states.none { it is InformationState.Empty }
            }
                .collect {
                    isCancelable = it
                    backInterceptor.isEnabled = it.not()
                }
        }

        // The close button goes through the dispatcher, so the back interceptor also applies to
        // it.
        binding.a.setOnClickListener { componentDialog.onBackPressedDispatcher.onBackPressed() }
        val otherInformationAdapter = InformationSlotAdapter()
        otherInformationAdapter.submitList(slots)
        binding.b.adapter = otherInformationAdapter
        // The pictures are written back first and then passed to the fragment's own dismiss
        // handling. Partly filled slots are stored as null.
        componentDialog.setOnDismissListener {
            viewModel.pictures.value = collectPictures()
            super.onDismiss(it)
        }
    }

    /**
     * It returns null if any slot is still Empty. Reversing the list puts the two OtherInformation
     * slots at indices 0 and 1 whether or not WorkProof exists. With three slots the reversed list
     * is [pic2, pic1, workProof]. With two slots, getOrNull(2) yields null. NotRequired states
     * become null through the safe cast.
     */
    fun collectPictures(): OtherInformationPics? {
        if (slots.any { it.stateFlow.value is InformationState.Empty }) {
            return null
        }
        val filled = slots.asSequence().map { it.stateFlow.value }.toList().reversed()
        return OtherInformationPics(
            substituteWorkProofPicValue = filled.getOrNull(2) as? InformationState.Uploaded,
            otherInformationPic1Value = filled[1] as? InformationState.Uploaded,
            otherInformationPic2Value = filled[0] as? InformationState.Uploaded,
        )
    }

    fun showIn(manager: FragmentManager) {
        show(manager, CertOtherInformationDialog::class.java.simpleName)
    }


    inner class InformationSlotAdapter :
        BaseQuickAdapter<InformationSlot, DataBindingHolder<CertItemInformationSlotBinding>>() {
        /**
         * The collector job is tracked per holder. When a recycled holder is bound again, the old
         * collector is cancelled. Without this, a previous slot's flow would keep redrawing views
         * that now show another slot.
         */
        private val bindJobs = HashMap<DataBindingHolder<CertItemInformationSlotBinding>, Job>()

        override fun onBindViewHolder(
            holder: DataBindingHolder<CertItemInformationSlotBinding>,
            position: Int,
            item: InformationSlot?
        ) {
            if (item == null)
                return
            val bd = holder.binding
            val dialog = this@CertOtherInformationDialog
            bindJobs.remove(holder)?.cancel()
            bindJobs[holder] = dialog.lifecycleScope.launch {
                item.stateFlow.collect {
                    // View c appears only for Empty. Views a and d are hidden once an image is
                    // uploaded. NotRequired therefore shows a and d but not c.
                    val notUploaded = it !is InformationState.Uploaded
                    bd.c.isVisible = it is InformationState.Empty
                    bd.a.isVisible = notUploaded
                    bd.d.isVisible = notUploaded
                    // Picasso shows the uploaded local file, or the placeholder resource
                    // otherwise, scaled to fit the image view.
                    Picasso.get().run {
                        (if (it is InformationState.Uploaded) load(it.file) else load(R.mipmap.bg_information))
                            .fit()
                            .into(bd.b)
                    }
                }
            }
            bd.d.setText(
                when (item) {
                    is InformationSlot.OtherInformation -> R.string.cert_other_material
                    is InformationSlot.WorkProof -> R.string.cert_work_proof
                }
            )
            // Each tap runs permission, pick, compress and upload in sequence. Any step that fails
            // ends the coroutine silently: a denied permission, a cancelled picker (null), a
            // compression result of null, or an upload that returns null. Only a full success
            // writes a new state, which updates both the row and the dismissal rule.
            holder.itemView.setOnClickListener { view ->
                dialog.lifecycleScope.launch {
                    val granted = checkTakePhotoPermission(dialog.permissionCompat).first()
                    if (granted.not()) {
                        return@launch
                    }
                    val imageFile = dialog.imagePicker(dialog.getString(R.string.cert_select_info))
                        ?: return@launch
                    val compressedFile = compressToFlow(dialog.requireContext(), imageFile).first()
                        ?: return@launch

                    val imgUrl = dialog.uploadImage(compressedFile)
                    if (imgUrl == null) {
                        return@launch
                    }
                    item.stateFlow.value = InformationState.Uploaded(imgUrl, compressedFile)
                }

            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): DataBindingHolder<CertItemInformationSlotBinding> {
            return DataBindingHolder(R.layout.cert_item_information_slot, parent)
        }
    }

    /**
     * It returns null when no token is available. Otherwise it sends the file as the multipart
     * form part "file". Any exception thrown while building or sending is caught by runCatching
     * and turned into null, and so is a response without data or img.
     */
    suspend fun uploadImage(file: File): String? {
        val token = getToken() ?: return null
        val imgUrl = runCatching {
            val imageBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "file",
                    file.name,
                    file.asRequestBody("multipart/form-data".toMediaType())
                )
                .build()
            val response = instance.fetchPhotoOss(token, imageBody)
            response?.data
        }.getOrNull()?.img
        return imgUrl
    }

}

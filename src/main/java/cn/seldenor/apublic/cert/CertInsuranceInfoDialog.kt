/*
 * A full-screen dialog where the user enters a commercial insurance policy: a photo, the policy
 * type, the policy number, the insured person, the start date and the expiry date. Every value
 * lives in a MutableStateFlow on an activity-scoped view model. The Compose content reads those
 * flows and writes back into them through text fields, a picker sheet and date pickers. The view
 * model's loading and messages flows drive a progress dialog and toasts. A photo goes through a
 * storage permission request, then the Album picker, then onActivityResult under request code
 * 1638, and is compressed before its path is stored in localPath.
 */
package cn.seldenor.apublic.cert

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import cn.seldenor.apublic.cert.tool.CertImageCard
import cn.seldenor.apublic.cert.tool.CertInfoInput
import cn.seldenor.apublic.cert.tool.ClickableInfoRow
import cn.seldenor.apublic.cert.tool.GrayDivider
import cn.seldenor.apublic.cert.tool.HintedTextField
import cn.seldenor.apublic.cert.tool.TimeSelectRange
import cn.seldenor.apublic.cert.tool.selectTime
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.components.PickerSheet
import cn.seldenor.lpublic.components.Toolbar
import cn.seldenor.lpublic.other.ProgressDialog
import cn.seldenor.lpublic.permissionlib.allPermissionsGranted
import cn.seldenor.lpublic.util.iamgeutil.compressImage
import cn.seldenor.lpublic.util.permission.createPermissionRequest
import cn.seldenor.lpublic.util.permission.lazyStoragePermissionRunnerForFragment
import com.yanzhenjie.album.Album
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.shouheng.compress.listener.CompressListener
import java.io.File

class CertInsuranceInfoDialog : DialogFragment() {

    /**
     * Scoped to the host activity, so the entered values stay in the activity's ViewModelStore
     * after this dialog is dismissed and can be read there.
     */
    val viewModel: CertInsuranceInfoViewModel by activityViewModels()

    /**
     * MANAGE_EXTERNAL_STORAGE is added only on API 30 (R) and above, so the array holds three
     * permissions there and two on older systems; the suppression covers referencing that
     * constant.
     */
    @SuppressLint("InlinedApi")
    private val storagePermissions = buildList {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        add(Manifest.permission.READ_EXTERNAL_STORAGE)
        add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }.toTypedArray()

    /**
     * Created by a delegate and handed to createPermissionRequest each time imagePicker runs.
     */
    private val permissionChecker by lazyStoragePermissionRunnerForFragment()

    override fun getTheme(): Int {
        return R.style.public_FullscreenDialog
    }

    /**
     * The window is nullable on the created dialog, so the animation style is applied only when a
     * window exists.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setWindowAnimations(R.style.public_FullscreenDialogAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Matches the toolbar background colour, which uses the same public_gray_f8f resource.
        dialog?.window?.statusBarColor = requireContext().getColor(R.color.public_gray_f8f)
        // The two child launches run side by side; collectLatest never returns while its flow
        // stays open, so calling both collectors in sequence would leave messages uncollected.
        lifecycleScope.launch {
            with(viewModel) {
                launch {
                    // true shows the progress dialog and false dismisses it; the first emission
                    // also creates the lazy progressDialog, so this must run while the fragment is
                    // attached.
                    loading.collectLatest { loading ->
                        if (loading) {
                            progressDialog.showProgress()
                        } else {
                            progressDialog.dismissDialog()
                        }
                    }
                }
                launch {
                    messages.collectLatest { info ->
                        showToast(info)
                    }
                }
            }
        }
    }

    /**
     * The five flows are passed in as parameters, so PreviewContent can render the same composable
     * with standalone empty flows.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return content {
            CertInsuranceInfoDialogContent(
                viewModel.policyNo,
                viewModel.insuranceType,
                viewModel.insuredName,
                viewModel.insureDate,
                viewModel.expireDate,
            )
        }
    }

    /**
     * Holds no form data of its own; the only local state is whether the type picker is shown, and
     * every field writes straight into the flow it was given.
     */
    @Composable
    fun CertInsuranceInfoDialogContent(
        insuranceId: MutableStateFlow<String>,
        insuranceType: MutableStateFlow<String>,
        insurancePerson: MutableStateFlow<String>,
        insuranceStartDate: MutableStateFlow<String>,
        insuranceEndDate: MutableStateFlow<String>,
    ) {
        val coroutineScope = rememberCoroutineScope()
        var showInsuranceTypePicker by remember { mutableStateOf(false) }
        val sheetState = rememberModalBottomSheetState()
        // The sheet is in composition only while the flag is true; onConfirm awaits the hide
        // animation before clearing the flag, so the sheet is not removed mid-animation.
        if (showInsuranceTypePicker) {
            // The list holds one entry, so insuranceType is either still empty or 商业保险单;
            // onSelected and onChanged both write the chosen label.
            PickerSheet(
                list = listOf("商业保险单"),
                title = "请选择保单类型",
                state = sheetState,
                onConfirm = {
                    coroutineScope.launch {
                        sheetState.hide()
                        showInsuranceTypePicker = false
                    }
                },
                onSelected = { insuranceType.value = it },
                onChanged = { insuranceType.value = it },
            )
        }
        Column {
            Toolbar(
                modifier = Modifier.background(colorResource(R.color.public_gray_f8f)),
                title = "保单信息",
                navigate = { validateAndDismiss() },
            ) { }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                // collectAsState starts from null, so the placeholder image shows until picPainter
                // emits; the upload request code 1638 is the one onActivityResult matches.
                CertImageCard(
                    hint = "商业保险单",
                    picPainter = viewModel.picPainter.collectAsState(null).value,
                    placeholder = painterResource(cn.seldenor.apublic.cert.R.mipmap.img_sybxd_bg),
                    uploadImage = {
                        imagePicker.invoke("选择保单图片", 1638)
                    },
                    modifier = Modifier
                        .padding(15.dp)
                        .fillMaxWidth(0.5f)
                        .padding(5.dp),
                )
                ClickableInfoRow(
                    title = "保单类型",
                    value = insuranceType.collectAsState().value,
                    onClick = { showInsuranceTypePicker = true },
                )
                GrayDivider()
                CertInfoInput(
                    title = "保单编号",
                ) {
                    HintedTextField(
                        hint = "请填写保单编号",
                        flow = insuranceId,
                        modifier = Modifier.align(Alignment.CenterEnd)
                    )
                }
                GrayDivider()
                CertInfoInput(
                    title = "被保险人",
                ) {
                    HintedTextField(
                        hint = "请填写被保险人",
                        flow = insurancePerson,
                        modifier = Modifier.align(Alignment.CenterEnd)
                    )
                }
                GrayDivider()
                // selectTime returns a flow that is collected straight into insuranceStartDate, so
                // each emitted date replaces the field; TimeSelectRange.Before is passed for the
                // start date and After for the expiry date.
                ClickableInfoRow(
                    title = "投保日期",
                    value = insuranceStartDate.collectAsState().value,
                    onClick = {
                        coroutineScope.launch {
                            // The coroutine comes from rememberCoroutineScope, so it is cancelled
                            // if this composable leaves composition while the picker is still
                            // open.
                            selectTime(
                                title = "投保日期",
                                range = TimeSelectRange.Before,
                                childFragmentManager = parentFragmentManager,
                            ).collect(insuranceStartDate)
                        }
                    },
                )
                GrayDivider()
                ClickableInfoRow(
                    title = "到期日期",
                    value = insuranceEndDate.collectAsState().value,
                    onClick = {
                        coroutineScope.launch {
                            selectTime(
                                title = "到期日期",
                                range = TimeSelectRange.After,
                                childFragmentManager = parentFragmentManager,
                            ).collect(insuranceEndDate)
                        }
                    },
                )
            }
        }
    }

    /**
     * Supplies empty flows in place of the view model's; picPainter is still read from viewModel
     * inside the content.
     */
    @Preview(showBackground = true)
    @Composable
    fun PreviewContent() {
        CertInsuranceInfoDialogContent(
            insuranceId = MutableStateFlow(""),
            insuranceType = MutableStateFlow(""),
            insurancePerson = MutableStateFlow(""),
            insuranceStartDate = MutableStateFlow(""),
            insuranceEndDate = MutableStateFlow(""),
        )
    }

    private fun showToast(tip: String) {
        Toast.makeText(requireContext(), tip, Toast.LENGTH_SHORT).show()
    }

    /**
     * Built on first use with requireContext, which throws if the fragment is not attached at that
     * moment.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(requireContext())
    }

    /**
     * Each call builds a new permission request and invokes it at once; once the isGranted check
     * passes, Album opens for a single image in a 3-column grid with camera capture allowed.
     * Because the album is started from this fragment, its result comes back to this fragment's
     * onActivityResult under reqCode.
     */
    val imagePicker: (title: String, requestCode: Int) -> Unit = { title, reqCode ->
        createPermissionRequest(requireActivity(),
            isGranted = {
                allPermissionsGranted(requireContext(), *storagePermissions)
            },
            permissionChecker,
            onGranted = {
                Album.album(this@CertInsuranceInfoDialog)
                    .requestCode(reqCode)
                    .toolBarColor(ContextCompat.getColor(requireContext(), R.color.public_app_color))
                    .statusBarColor(ContextCompat.getColor(requireContext(), R.color.public_app_color))
                    .title(title)
                    .selectCount(1)
                    .columnCount(3)
                    .camera(true)
                    .start()
            },
            refuseKey = "refuseStorage",
            grantedMessage = getString(R.string.public_state_abnormal_condition_remark5)
        ).invoke()
    }

    /**
     * Checks run in a fixed order (photo, number, insured person, type, start date, expiry date),
     * and the first empty field shows its toast and stops, so only one message appears per
     * attempt. For example, with only policyNo set to "123", anyFilled is true, localPath is "",
     * and the toast 请上传商业保险单 appears while the dialog stays open.
     */
    fun validateAndDismiss() {
        // Nothing entered at all: close without complaining
        val anyFilled = listOf(
            viewModel.localPath.value,
            viewModel.policyNo.value,
            viewModel.insuredName.value,
            viewModel.insuranceType.value,
            viewModel.insureDate.value,
            viewModel.expireDate.value,
        ).any { it.isNotBlank() }
        // anyFilled uses isNotBlank, but the checks below compare against "" exactly, so a value
        // of only spaces counts as empty here yet passes its own check.
        if (!anyFilled) {
            dismiss()
            return
        }
        when(viewModel.localPath.value) {
            "" -> {
                showToast("请上传商业保险单")
                return
            }
        }
        when(viewModel.policyNo.value) {
            "" -> {
                showToast("请填写保单编号")
                return
            }
        }
        when(viewModel.insuredName.value) {
            "" -> {
                showToast("请填写被保险人")
                return
            }
        }
        when(viewModel.insuranceType.value) {
            "" -> {
                showToast("请选择保单类型")
                return
            }
        }
        when(viewModel.insureDate.value) {
            "" -> {
                showToast("请选择投保日期")
                return
            }
        }
        when(viewModel.expireDate.value) {
            "" -> {
                showToast("请选择到期日期")
                return
            }
        }
        dismiss()
    }

    /**
     * Only RESULT_OK with request code 1638 is handled; any other code or a cancelled pick leaves
     * the view model unchanged.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                1638 -> {
                    // selectCount(1) limits the pick to one image, so only index 0 is read; a null
                    // entry returns without changing anything.
                    val path = Album.parseResult(data)[0] ?: return
                    // Compression runs asynchronously, and only the compressed file's path is
                    // stored, never the original pick.
                    compressImage(requireContext(), File(path), object : CompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(result: File?) {
                            // A null result or null path is ignored, so localPath keeps its old
                            // value.
                            result?.path?.let { path ->
                                val tip = path
                                println("Got Commercial Policy Pic: $tip")
                                // 更新图片
                                viewModel.localPath.value = path
                            }
                        }

                        // Compression failures show a toast and leave localPath at its previous
                        // value.
                        override fun onError(throwable: Throwable?) {
                            // The toast is posted through lifecycleScope, which runs on the main
                            // thread, and isAdded is checked first because showToast calls
                            // requireContext.
                            lifecycleScope.launch {
                                if (isAdded) showToast("图片处理失败，请重新选择")
                            }
                        }
                    })
                }
            }
        }
    }
}

/*
 * Drives a share/recommend screen that reacts to integer operation codes passed to
 * handleOperation. Code 4098 shows the view model's QR code as an image and builds the tab strip.
 * Code 4113 renders that QR code to a bitmap and saves it to the album. Saving is gated on
 * permissions, and a denial is remembered in shared preferences under "refuseStorage". After a
 * denial, later attempts only show a toast. release fills a service-type spinner whose choice sets
 * the view model's pageNum. Tab selection switches the view model's listType between register
 * items (tab 0) and order items (other tabs).
 */
package com.bellano.module_person.ui.recommend

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.config.getBusinessTypeNames
import cn.seldenor.lpublic.permissionlib.allPermissionsGranted
import cn.seldenor.lpublic.permissionlib.requestPermissionsWithRationale
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StringUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import cn.seldenor.lpublic.util.loadTransparentImage
import cn.seldenor.lpublic.util.permission.createPermissionRequest
import cn.seldenor.lpublic.util.permission.lazyStoragePermissionRunnerForFragment
import cn.seldenor.lpublic.view.tablayout.CustomTabViewHolder

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentRecommBinding
import com.bellano.module_person.utils.UmengUtil

class RecommendFragment : PersonalBaseFragment<PersonalRecommendVModel, PersonFragmentRecommBinding>() {

    /**
     * 使用权限检测器，检测存储权限
     */
    private val permissionChecker: suspend () -> Boolean by lazyStoragePermissionRunnerForFragment()

    /**
     * 获取存储权限回调
     */
    val permissionCallback: () -> Unit by lazy {
        // Built lazily on first access, so requireActivity() and getString() run only once the
        // fragment is attached; reading it earlier throws IllegalStateException.
        createPermissionRequest(
            requireActivity(),
            {
                requireContext().allPermissionsGranted(
                    *buildList<String> {
                        // MANAGE_EXTERNAL_STORAGE exists only from API 30, so it is checked only
                        // there; both legacy storage permissions are checked on every level.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        }
                        add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }.toTypedArray()
                )
            },
            permissionChecker,
            {
                val qrCode = viewModel.qrCode
                StringUtils.createQrCode(qrCode, object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        // Assumes createQrCode posts the generated Bitmap in msg.obj; any other
                        // payload fails this cast.
                        val bitmap = msg.obj as Bitmap
                        StringUtils.saveImageToAlbum(requireContext(), bitmap)
                        ToastSingleUtil.showToast(requireContext(), getString(R.string.person_save_successfully))
                    }
                })
            },
            "refuseStorage",
            getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark5)
        )
    }

    override fun getLayout(): Int = R.layout.person_fragment_recomm

    override fun getViewModelClass(): Class<PersonalRecommendVModel> = PersonalRecommendVModel::class.java

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.vmRecommend = viewModel
    }

    /**
     * The base handling runs first, and codes not listed below fall through to the empty else with
     * no further effect.
     */
    override suspend fun handleOperation(operation: Int) {
        super.handleOperation(operation)
        when (operation) {
            4098 -> {
                // Uses the same qrCode string that saveShareCode renders, so the shown and saved
                // codes match.
                loadTransparentImage(binding.ivShareCode, viewModel.qrCode)
                populateTabs(viewModel.summaryTexts)
            }
            // Closes the whole host activity, not just this fragment.
            4112 -> requireActivity().finish()
            4113 -> saveShareCode()
            4115 -> viewModel.saveWebViewConfig(1, "Ruledetails")
            12336 -> {
                SeldenorWebView.startFromContext(requireContext(), SeldenorWebView.TYPE_PAGE)
            }
            4114 -> {
                UmengUtil.shareWebWithIcon(requireActivity(), viewModel.title, cn.seldenor.lpublic.R.mipmap.icon,
                    viewModel.content, viewModel.url)
            }
            else -> {
            }
        }
    }

    fun saveShareCode() {
        val desc = getString(R.string.person_text_desc_permission_storage)
        // Permissions depend on API level. On API 29 this gives [WRITE, READ, CAMERA]; on API 30
        // and above only [CAMERA], since the storage pair is left out there.
        val perms = buildList<String> {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            add(Manifest.permission.CAMERA)
        }.toTypedArray()
        // When everything in perms is already granted, the QR code is saved at once without any
        // prompt.
        if (requireContext().allPermissionsGranted(*perms)) {
            StringUtils.createQrCode(viewModel.qrCode, object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // The bitmap arrives asynchronously on the main looper and may land after the
                    // fragment is detached; requireContext() would then throw, so the message is
                    // dropped.
                    if (!isAdded) return
                    val bitmap = msg.obj as Bitmap
                    StringUtils.saveImageToAlbum(requireContext(), bitmap)
                    ToastSingleUtil.showToast(requireContext(), getString(R.string.person_save_successfully))
                }
            })
        } else {
            // The stored value is read back through toString().toBoolean(), so only a
            // case-insensitive "true" counts as refused. A missing key falls back to false, and
            // the request is made.
            if (SharePreferenceUtils.getValue(requireContext(), "refuseStorage", false)
                    .toString().toBoolean()
            ) {
                // A previous denial stops the system prompt from being shown again; this code only
                // repeats the explanatory toast.
                ToastSingleUtil.showToast(requireContext(), getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark5))
            } else {
                // The rationale text desc is shown with the request; the result is routed to
                // onStorageGranted or onStorageDenied.
                requestPermissionsWithRationale(requireActivity(), rxPermissions, scopeProvider, desc,
                    permissions = *perms,
                    onGranted = { onStorageGranted() },
                    onDenied = { onStorageDenied() }
                )
            }
        }

    }

    private fun onStorageGranted() {
        // Repeats the granted-path save from saveShareCode, including the isAdded guard, once the
        // user grants the request.
        StringUtils.createQrCode(viewModel.qrCode, object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (!isAdded) return
                val bitmap = msg.obj as Bitmap
                StringUtils.saveImageToAlbum(requireContext(), bitmap)
                ToastSingleUtil.showToast(requireContext(), getString(R.string.person_save_successfully))
            }
        })
    }

    private fun onStorageDenied() {
        // Persists the refusal so every later saveShareCode call takes the toast-only branch;
        // nothing in this class resets the flag.
        SharePreferenceUtils.putValue(requireContext(), "refuseStorage", true)
        ToastSingleUtil.showToast(requireContext(), getString(cn.seldenor.lpublic.R.string.public_state_abnormal_condition_remark5))
    }

    override fun release() {
        // The adapter below wraps this same list, so it is cleared and rebuilt first. The result
        // is the "all" label followed by the names derived from businessType.
        viewModel.infoTexts.clear()
        viewModel.infoTexts.add(getString(R.string.personal_all))
        viewModel.infoTexts.addAll(getBusinessTypeNames(viewModel.businessType))

        val arrayAdapter =
            ArrayAdapter(requireContext(), R.layout.person_item_setvicetype, viewModel.infoTexts)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerServiceType.adapter = arrayAdapter
        // Starts on index 0, the "all" entry, which maps to pageNum 0 in the listener.
        binding.spinnerServiceType.setSelection(0)
        binding.spinnerServiceType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    binding.spinnerServiceType.setSelection(
                        position
                    )
                    val string = binding.spinnerServiceType.selectedItem.toString()
                    // The mapping is by displayed text, not position. For example, picking the
                    // entry whose text equals public_taxi sets pageNum to 5. Text that matches
                    // none of these keeps the previous pageNum, but the notice is still fetched.
                    if (string == getString(R.string.personal_all)) {
                        viewModel.pageNum = 0
                    } else if (string == getString(cn.seldenor.lpublic.R.string.public_specially)) {
                        viewModel.pageNum = 2
                    } else if (string == getString(cn.seldenor.lpublic.R.string.public_substitute)) {
                        viewModel.pageNum = 4
                    } else if (string == getString(cn.seldenor.lpublic.R.string.public_taxi)) {
                        viewModel.pageNum = 5
                    } else if (string == getString(cn.seldenor.lpublic.R.string.public_city_bus)) {
                        viewModel.pageNum = 6
                    } else if (string == getString(cn.seldenor.lpublic.R.string.public_errand)) {
                        viewModel.pageNum = 7
                    } else if (string == getString(cn.seldenor.lpublic.R.string.public_call_car)) {
                        viewModel.pageNum = 10
                    } else if (string == getString(cn.seldenor.lpublic.R.string.public_rent_car)) {
                        viewModel.pageNum = 11
                    }
                    viewModel.fetchInvitationNotice()
                }

                // With nothing selected, falls back to the first entry ("all").
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    binding.spinnerServiceType.setSelection(0)
                }
            }
        // Requested after the spinner is wired, so the fetch does not wait on any spinner
        // selection.
        viewModel.fetchFeedback()
    }

    private fun populateTabs(summaryTexts: List<String>) {
        val tab = binding.tabShareModel
        // 4098 can arrive more than once, so old tabs are cleared to avoid duplicating the strip.
        if (tab.getTabViewHolderCount() > 0) {
            tab.clearTabs()
        }
        (0 until summaryTexts.size).forEach { index ->
            val viewHolder =
                CustomTabViewHolder.createHolder(tab, cn.seldenor.lpublic.R.layout.tab_layout_item_model_select)
            viewHolder.tab.setText(summaryTexts[index])
            // Tab 0 is the default. With listType 0, the first tab is marked selected and styled
            // 16f, bold, black_3.
            if (viewModel.listType == 0) {
                viewHolder.setVisible(cn.seldenor.lpublic.R.id.view_model_tab_item_indicator, index == 0)
                    .setTextString(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, summaryTexts[index])
                    .setTextSize(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, 16f)
                    .setTextColorRes(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, cn.seldenor.lpublic.R.color.public_black_3)
                    .setBold(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, true)
                // The second argument marks this tab as initially selected.
                tab.addTabViewHolder(viewHolder, index == 0)
            } else {
                // The tab whose index equals listType gets the indicator and is marked selected.
                // For example, listType 2 with three texts selects the third tab; a listType at or
                // beyond the list size selects none.
                viewHolder.setVisible(
                    cn.seldenor.lpublic.R.id.view_model_tab_item_indicator,
                    index == viewModel.listType
                )
                    .setTextString(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, summaryTexts[index])
                    .setTextSize(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, 14f)
                    .setTextColorRes(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, cn.seldenor.lpublic.R.color.public_black_6)
                    .setBold(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, false)
                tab.addTabViewHolder(viewHolder, index == viewModel.listType)
            }
        }
        // Selection and unselection go to onTabSelected and onTabUnselected, which restyle the tab
        // and may switch the list type.
        tab.addTabActionListener({ viewHolder: CustomTabViewHolder -> onTabSelected(viewHolder) }) { viewHolder: CustomTabViewHolder ->
            onTabUnselected(
                viewHolder
            )
        }
    }

    /**
     * 添加选中
     *
     * @param viewHolder
     */
    private fun onTabSelected(viewHolder: CustomTabViewHolder) {
        // Styling is applied before the guard, so a selected tab is always highlighted even when
        // no reload follows.
        viewHolder.setVisible(cn.seldenor.lpublic.R.id.view_model_tab_item_indicator, true)
            .setTextSize(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, 16f)
            .setTextColorRes(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, cn.seldenor.lpublic.R.color.public_black_3)
            .setBold(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, true)
        // Reselecting the current list type, including the initially selected tab, returns here
        // without rebuilding items.
        if (viewModel.listType == viewHolder.tab.position) return
        viewModel.listType = viewHolder.tab.position
        if (viewModel.listType == 0) {
            // INVISIBLE rather than GONE keeps the spinner's space in the layout, so the screen
            // does not shift when switching tabs.
            binding.spinnerServiceType.visibility = View.INVISIBLE
            viewModel.buildRegisterItems()
        } else {
            binding.spinnerServiceType.visibility = View.VISIBLE
            // Any tab other than 0 shows the spinner and loads order items. For example, moving
            // from tab 0 to tab 1 sets listType to 1 and calls buildOrderItems.
            viewModel.buildOrderItems()
        }
    }

    /**
     * 去掉选中
     *
     * @param viewHolder
     */
    private fun onTabUnselected(viewHolder: CustomTabViewHolder) {
        // Reverts the tab to the 14f, non-bold, black_6 style and hides its indicator; listType is
        // left as it is.
        viewHolder.setVisible(cn.seldenor.lpublic.R.id.view_model_tab_item_indicator, false)
            .setTextSize(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, 14f)
            .setTextColorRes(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, cn.seldenor.lpublic.R.color.public_black_6)
            .setBold(cn.seldenor.lpublic.R.id.tv_model_tab_item_name, false)
    }

    override fun initialize() {}
}

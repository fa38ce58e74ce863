/*
 * Fetches vehicle models for a brand name when vehicleModel is called and replaces modelList with
 * one ModelItem per model. It also keeps each model's comma-separated colours, split into a list,
 * keyed by model name. A FlexboxLayoutManager built at init lays the items out in left-aligned
 * rows that wrap. Clicking an item stores its name and id in brandName and brandId and then emits
 * an event code.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.apublic.cert.BR
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.VehicleModel
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.ToastSingleUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.coroutines.launch

class CertModelViewModel : PublicCertBaseViewModel() {
    var brandId = 0
    var brandName: String? = null
    var layoutManager: FlexboxLayoutManager? = null
    var page = 1
    val modelList = ObservableArrayList<IBean>()
    val colorsByModel = HashMap<String, List<String>>()

    init {
        firstText.set(application.getString(R.string.cert_model_select))
        // Built with the application context and kept for the view model's lifetime.
        layoutManager = FlexboxLayoutManager(application).apply {
            flexDirection = FlexDirection.ROW
        }
        layoutManager?.justifyContent = JustifyContent.FLEX_START
        layoutManager?.flexWrap = FlexWrap.WRAP
    }

    /**
     * The parameter shadows the brandName property, and the request uses the current page value.
     */
    fun vehicleModel(brandName: String) {
        viewModelScope.launch {
            val userDao = application.database.userDao()
            // With no stored user the request is skipped and modelList is left unchanged.
            val userBean = userDao.queryLastUser() ?: return@launch
            val models = model.getVehicleModels(
                userBean.tokenType,
                userBean.accessToken,
                brandName,
                page
            )
            models.subscribe(object : BaseObserver<Results<ArrayList<VehicleModel>>>(eventCodes) {
                override fun onSuccess(t: Results<ArrayList<VehicleModel>>) {
                    // Only code 0 with non-null data updates the list; code 1 shows a toast, and
                    // other codes are ignored.
                    when (t.code) {
                        0 -> {
                            if (t.data != null) {
                                applyModels(t.data!!)
                            }
                        }
                        1 -> {
                            if (t.msg.isNullOrEmpty()) {
                                ToastSingleUtil.instance.showToast(
                                    application,
                                    application.getString(cn.seldenor.lpublic.R.string.public_server_request_exception)
                                )
                            } else {
                                ToastSingleUtil.instance.showToast(application, t.msg ?: "")
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Duplicate model names overwrite each other's colours, and colorsByModel is never cleared, so
     * entries from earlier loads remain.
     */
    private fun applyModels(data: ArrayList<VehicleModel>) {
        val items = ArrayList<IBean>()
        data.forEach {
            items.add(ModelItem(it.modelId, it.name))
            // For example, "red,blue" becomes red and blue, while an empty colour string gives a
            // list holding one empty string.
            colorsByModel[it.name] = it.color.split(",")
        }
        // Clearing first means the list shows only this response.
        modelList.clear()
        modelList.addAll(items)
    }

    inner class ModelItem(val id: Int, contentStr: String) : IBean() {
        val modelName = contentStr
        val modelNameField = ObservableField(contentStr)
        override fun getLayout(): Int = R.layout.cert_activity_model_item
        override fun getVariableId(): Int = BR.modelItem

        /**
         * After the base click check passes, it records this model as the current choice and emits
         * an event code.
         */
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) return false
            brandName = modelName
            brandId = id
            // event code handled by the hosting view
            eventCodes.tryEmit(4096)
            return super.onClickView(tag)
        }
    }

}

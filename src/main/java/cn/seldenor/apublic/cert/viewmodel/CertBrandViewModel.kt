/*
 * Loads the first page of car brands for the most recently stored user as soon as the view model
 * is created. It flattens the brands into one bindable list in which a letter header comes before
 * each run of brands that share a letter. It also records where each header sits in that list.
 * After the load it picks a selected brand and copies its name into brandName: the first brand
 * when searchKeyword is empty, otherwise the brand whose name equals the keyword. A response with
 * code 1 shows a toast instead.
 */
package cn.seldenor.apublic.cert.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.apublic.cert.BR
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CarModel
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.ToastSingleUtil
import kotlinx.coroutines.launch

class CertBrandViewModel : PublicCertBaseViewModel() {
    /**
     * Read once at construction from shared preferences with an empty-string default, then
     * converted with toString.
     */
    var city: String = SharePreferenceUtils.instance.getValue(
        application,
        "city",
        ""
    ).toString()
    val items = ObservableArrayList<IBean>()
    var selectedBrand: BrandItem? = null
    var scrollPosition = 0
    var brandName = ObservableField<String>()
    val letterIndex = HashMap<String, Int>()//相同首字母开头的品牌各自在list中开始位置
    var page = 1
    var searchKeyword = ""

    init {
        firstText.set(application.getString(R.string.cert_brand_model))
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            vehicleModel()
        }
    }

    override fun throttleClick(tag: Int): Boolean {
        if (!super.throttleClick(tag)) return false
        // Tag -2 clears the bound brand name; every other tag only goes through the base throttle
        // check.
        if (tag == -2) {
            brandName.set(null)
        }
        return super.throttleClick(tag)
    }

    private suspend fun vehicleModel() {
        val userDao = application.database.userDao()
        // With no stored user the load ends silently, and items and selectedBrand stay as they
        // were.
        val userBean = userDao.queryLastUser() ?: return
        val models = model.getCarModels(userBean.tokenType, userBean.accessToken, page)
        models.subscribe(object : BaseObserver<Results<ArrayList<CarModel>>>(eventCodes) {
            override fun onSuccess(t: Results<ArrayList<CarModel>>) {
                // Codes other than 0 and 1 are ignored, and code 0 with null data changes nothing.
                when (t.code) {
                    0 -> {
                        if (t.data != null) {
                            applyBrands(t.data!!)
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

    /**
     * Emits a header whenever the letter differs from the previous entry, so the input is expected
     * to be grouped by letter. A letter that shows up again later gets a second header, and its
     * letterIndex entry is overwritten with the later position.
     */
    private fun applyBrands(data: ArrayList<CarModel>) {
        val items = ArrayList<IBean>()
        var currentLetter: String? = null
        var index = 0
        data.forEach {
            if (it.letter != currentLetter) {
                currentLetter = it.letter
                items.add(LetterBean(it.letter))
                index += 1
                // For example, A:Audi, A:Acura, B:BMW gives the list A, Audi, Acura, B, BMW, with
                // letterIndex A=0 and B=3, the position of each header.
                letterIndex[it.letter] = index - 1
            }
            items.add(BrandItem(it.brandId, it.name))
            index += 1
        }
        // With a keyword set, the last brand whose name matches exactly wins; if none match,
        // selectedBrand keeps its previous value.
        if (TextUtils.isEmpty(searchKeyword) && items.isNotEmpty()) {
            // When data holds at least one entry, the first entry always produces a letter
            // header at 0 and its brand at 1.
            selectedBrand = items[1] as BrandItem
            brandName.set(selectedBrand!!.brandName)
        } else {
            for (i in items) {
                if (i is BrandItem) {
                    if (searchKeyword == i.brandName) {
                        selectedBrand = i
                        brandName.set(selectedBrand!!.brandName)
                    }
                }
            }
        }
        // Appends to the bound list rather than replacing it, while letterIndex positions are
        // counted from the start of this batch.
        this.items.addAll(items)
    }

    /**
     * Row for one brand, bound to cert_activity_brand_item through BR.brandItem; brandNameField is
     * an observable copy of brandName.
     */
    inner class BrandItem(val id: Int, contentStr: String) : IBean() {
        val brandName = contentStr
        val brandNameField = ObservableField(contentStr)
        override fun getLayout(): Int = R.layout.cert_activity_brand_item
        override fun getVariableId(): Int = BR.brandItem
    }

    /**
     * Header row for one letter, bound to cert_activity_brand_item_letter through BR.letterBean.
     */
    inner class LetterBean(contentStr: String) : IBean() {
        val letter = contentStr
        val letterField = ObservableField(contentStr)
        override fun getLayout(): Int = R.layout.cert_activity_brand_item_letter
        override fun getVariableId(): Int = BR.letterBean

    }
}

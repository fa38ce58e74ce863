/*
 * Lets the user search for a place and return the chosen one to the caller. release() loads the
 * saved city, runs the first search, watches the search box and registers this activity for list
 * clicks. Each search passes addressField as the city and the box text as the keyword, or a string
 * resource when the box is empty. A clicked item goes to locateBean, and operation 8224 packs
 * selectedBean, adCode and cityCode into result extras and finishes.
 */
package cn.seldenor.lbaidu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView

import cn.seldenor.lbaidu.databinding.BaiduActivitySelectAddressBinding
import cn.seldenor.lbaidu.viewmodel.BaiduSelectAddressViewModel
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.router.CommonRouterService
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter

import com.appjoint2.core.AppJoint2
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.Serializable
import java.util.concurrent.TimeUnit

class BaiduSelectAddressActivity : BaiduBaseActivity<BaiduSelectAddressViewModel, BaiduActivitySelectAddressBinding>(), BindingRecycleViewAdapter.SBItemClickBack {

    /**
     * Sent back as the result code, not used as a request code, when handleOperation returns the
     * selection.
     */
    private val selectRequestCode = 1001

    override fun getViewModelClass(): Class<BaiduSelectAddressViewModel> {
        return BaiduSelectAddressViewModel::class.java
    }

    override fun onBeforeCreate() {
        super.onBeforeCreate()
        StateBarUtils.setTransparentStatusBar(window)
        StateBarUtils.clearDarkIcon(window)
    }

    override fun getLayout(): Int {
        return R.layout.baidu_activity_select_address
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Binding the view model lets the layout's bindings read its observable fields, such as
        // addressField.
        mBinding.viewModel = mViewModel
    }

    // Text change events of the view, debounced by 200 ms on the main thread
    fun debouncedTextChanges(view: TextView): Observable<TextViewAfterTextChangeEvent> = RxTextView.afterTextChangeEvents(view).debounce(
                200,
                TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()
            )

    override fun initialize() {

    }

    override fun onItemClick(iBean: IBean) {
        // Only PoiAddressBean items are handled; any other IBean from the adapter is ignored.
        if(iBean is BaiduSelectAddressViewModel.PoiAddressBean) {
            println("Click: $iBean")
            mViewModel.locateBean(iBean)
        }
    }

    fun getSelectRequestCode() = selectRequestCode

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 32 with RESULT_OK carries the chosen city in the "Selectcity" extra, and the
        // search is rerun for that city.
        if (requestCode == 32 && resultCode == Activity.RESULT_OK) {
            mViewModel.addressField.set(data?.getStringExtra("Selectcity"))
            // When the search box is empty, the string resource is searched instead of the empty
            // text.
            if (TextUtils.isEmpty(mBinding.etSearch.text.toString())) {
                // addressField.get() is null when the extra was missing, so an empty city string
                // is passed.
                mViewModel.searchPoi(mViewModel.addressField.get() ?: "", getString(com.baidu.idl.face.platform.ui.R.string.baidu_zhan))
            } else {
                debouncedTextChanges(mBinding.etSearch)
                mViewModel.searchPoi(mViewModel.addressField.get() ?: "", mBinding.etSearch.text.toString())
            }
        }
    }


    override fun release() {
        // The city saved under "city" becomes addressField, or "" when nothing is saved.
        mViewModel.addressField.set(SharePreferenceUtils.getValue(this, "city", "").toString())
        if (TextUtils.isEmpty(mBinding.etSearch.text.toString())) {
            mViewModel.searchPoi(mViewModel.addressField.get() ?: "", getString(com.baidu.idl.face.platform.ui.R.string.baidu_zhan))
        } else {
            mViewModel.searchPoi(mViewModel.addressField.get() ?: "", mBinding.etSearch.text.toString())
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text and text equal to the current city are skipped, so repeating the same
                // input starts no new search.
                if (s.isEmpty()) return
                if (s.toString() == mViewModel.getCity()) return
                // The typed text is stored with setCity, but the search below still uses
                // addressField as the city.
                mViewModel.setCity(s.toString())
                if (TextUtils.isEmpty(mBinding.etSearch.text.toString())) {
                    mViewModel.searchPoi(mViewModel.addressField.get() ?: "", getString(com.baidu.idl.face.platform.ui.R.string.baidu_zhan))
                } else {
                    debouncedTextChanges(mBinding.etSearch)
                    mViewModel.searchPoi(mViewModel.addressField.get() ?: "", mBinding.etSearch.text.toString())
                }
            }
        })

        // The click callback is attached only when the list has a BindingRecycleViewAdapter.
        val adapter = mBinding.addressList.getAdapter()
        if(adapter is BindingRecycleViewAdapter) {
            adapter.setOnItemClickBack(this)
        }
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        // 4096: back, 4112: open the common page, 8224: confirm the selected address
        when(operater) {
            4096 -> finish()
            4112 -> {
                // If the router service is missing, a RuntimeException is thrown.
                val service = AppJoint2.service(CommonRouterService::class.java)
                    ?: throw RuntimeException("Service " + CommonRouterService::class.java.name + " cannot resolved!!!")
                service.openCommonPage(this)
            }
            8224 -> {
                val intent = Intent()
                // selectedBean must be non-null at this point, or !! throws a
                // NullPointerException.
                intent.putExtra("RESULT_TITLE", mViewModel.selectedBean!!.titleField.get())
                intent.putExtra("RESULT_ADDRESS", mViewModel.selectedBean!!.addressField.get())
                // The cast selects the Serializable overload of putExtra, and a null value still
                // fits the nullable type.
                intent.putExtra("RESULT_LAT", mViewModel.selectedBean!!.latField.get() as Serializable?)
                intent.putExtra("RESULT_LON", mViewModel.selectedBean!!.lonField.get() as Serializable?)
                intent.putExtra("RESULT_ADCODE", mViewModel.adCode)
                intent.putExtra("RESULT_CITYCODE", mViewModel.cityCode)
                intent.putExtra("RESULT_CITYNAME", mViewModel.selectedBean!!.cityField.get())
                // The result code is 1001, so callers must compare against 1001, not RESULT_OK.
                setResult(selectRequestCode, intent)
                finish()
            }
        }
    }
}

/*
 * Lets the user search for an address and hands the chosen one back to the calling screen as a
 * result. release() copies the launch extras into SelectAddressListViewModel and starts a first
 * loadAddress. Typing stores the text in viewModel.recommendAddress and marks a search as pending.
 * A 200 ms debounced stream then calls searchByKeyword only if that flag is set and the text is
 * non-empty. A list click either loads more addresses for that item or finishes with RESULT_OK
 * extras; operator code 16416 finishes the same way using the view model's POI fields.
 */
package cn.seldenor.intercitybus.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.seldenor.intercitybus.R
import cn.seldenor.intercitybus.databinding.IntercityActivitySelectAddressBinding
import cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel
import cn.seldenor.intercitybus.viewmode.SelectAddressListViewModel
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.order.ui.OrderBaseActivity
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class InterCitySelectAddressListActivity : OrderBaseActivity<SelectAddressListViewModel, IntercityActivitySelectAddressBinding>(),
    BindingRecycleViewAdapter.SBItemClickBack {

    /**
     * Set by the TextWatcher and cleared by the debounced subscriber. afterTextChangeEvents also
     * fires for text equal to viewModel.recommendAddress, so this flag limits searches to text
     * that actually changed.
     */
    private var searchPending = false
    private var searchDisposable: Disposable? = null

    override fun getLayout(): Int {
        return R.layout.intercity_activity_select_address

    }

    override fun getViewModelClass(): Class<SelectAddressListViewModel> {
        return SelectAddressListViewModel::class.java
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun initialize() {
        StateBarUtils.setStatusBarColor(window, ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f))
        StateBarUtils.clearDarkIcon(window)
        (binding.addressList.adapter as? BindingRecycleViewAdapter)?.setItemClickBack(this)

        binding.etSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only text that differs from the stored value counts as a change, so writing the
                // same text again never queues a search.
                if (s.toString() != viewModel.recommendAddress) {
                    viewModel.recommendAddress = s.toString()
                    // Clearing the box still updates recommendAddress but leaves the flag unset,
                    // so an empty field never searches.
                    if (!TextUtils.isEmpty(binding.etSearchAddress.text.toString())) {
                        searchPending = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // The flag is read and cleared before the check, so each pending mark gives at most one
        // search. For example, typing "a" then "b" within 200 ms sets the flag twice, but only one
        // debounced event arrives and it searches "ab".
        searchDisposable = debounceTextChanges(binding.etSearchAddress).subscribe { event ->
            val pending = searchPending
            searchPending = false
            // A null editable becomes "", which then fails the empty check.
            val text = event.editable()?.toString() ?: ""
            if (pending && !TextUtils.isEmpty(text)) {
                viewModel.searchByKeyword(text)
            }
        }
    }

    /**
     * @desc: 搜索框防抖
     */
    fun debounceTextChanges(view: TextView): Observable<TextViewAfterTextChangeEvent> =
        RxTextView.afterTextChangeEvents(view).debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())

    override fun onDestroy() {
        // Disposing stops debounced callbacks from reaching the view model after the activity is
        // destroyed.
        searchDisposable?.dispose()
        super.onDestroy()
    }

    override fun onItemClick(iBean: IBean) {
        // Only RecommendBean items are handled; any other IBean click is ignored.
        if (iBean is SelectAddressListViewModel.RecommendBean) {
            // The item's search flag decides whether to load more (loadAddress with true, a null
            // address passed as "") or to return this item as the result.
            if (iBean.search) {
                //查询更多地址
                viewModel.loadAddress(
                    true,
                    viewModel.selectedIndex,
                    iBean.address ?: "",
                    iBean.lat,
                    iBean.lon,
                    viewModel.currentCity,
                    iBean.name
                )
            } else {
                //选择目的地址
                val intent = Intent()
                // The caller reads these exact key strings, entLon included, so both sides must
                // keep them identical. isGetOn echoes the launch flag, and startFaceId comes from
                // the view model rather than the item.
                intent.putExtra("isGetOn", viewModel.searchInCity)
                intent.putExtra("endAddress", iBean.address)
                intent.putExtra("endName", iBean.name)
                intent.putExtra("endLat", iBean.lat)
                intent.putExtra("entLon", iBean.lon)
                intent.putExtra("startFaceId", viewModel.recommendFenceId)
                intent.putExtra("endFaceId", iBean.fenceId)
                // setResult must come before finish for the result to reach the caller.
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }


    override suspend fun operatorHandleInt(operater: Int) {
        // The base handling runs first. Here only code 16416 is acted on; it returns the same key
        // set filled from the view model's poi fields.
        super.operatorHandleInt(operater)
        if (operater == 16416) {
            //返回当前地址
            val intent = Intent()
            intent.putExtra("isGetOn", viewModel.searchInCity)
            intent.putExtra("endAddress", viewModel.poiAreaName)
            intent.putExtra("endName", viewModel.poiAddress)
            intent.putExtra("endLat", viewModel.poiLat)
            intent.putExtra("entLon", viewModel.poiLon)
            intent.putExtra("startFaceId", viewModel.recommendFenceId)
            intent.putExtra("endFaceId", viewModel.fenceId)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun release() {
        // A missing isGetOn extra defaults to true.
        viewModel.searchInCity = intent.getBooleanExtra("isGetOn", true)
        val logMessage = "----接收----" + viewModel.searchInCity
        if (Logutils.isLogEnabled()) {
            // The log line is written only when Logutils reports logging enabled.
            Log.e("GLOBL_LOG_PREFIX-->" + IntercityTaxationFormViewModel::class.simpleName, logMessage)
        }
        // The header text depends on searchInCity, choosing the out-address string when it is
        // true.
        if (viewModel.searchInCity) {
            viewModel.firstText.set(getString(R.string.intercity_select_out_address))
        } else {
            viewModel.firstText.set(getString(R.string.intercity_select_address))
        }

        // shiftId becomes -1 when the extra is absent.
        viewModel.selectedIndex = intent.getIntExtra("shiftId", -1)

        // Missing string extras become "", and the coordinate extras below default to 0.0.
        viewModel.areaAddress = intent.getStringExtra("originName") ?: ""
        viewModel.fenceName = intent.getStringExtra("originAdCode") ?: ""

        viewModel.localCity = intent.getStringExtra("startCity") ?: ""

        viewModel.originName = intent.getStringExtra("areaAdCode") ?: ""
        viewModel.destName = intent.getStringExtra("areaName") ?: ""
        viewModel.currentCity = intent.getStringExtra("endCity") ?: ""
        viewModel.departDate = intent.getStringExtra("poiAddress") ?: ""
        viewModel.originCity = intent.getStringExtra("poiName") ?: ""
        viewModel.currentLat = intent.getDoubleExtra("poiLat",0.0)
        viewModel.currentLon = intent.getDoubleExtra("poiLon",0.0)
        // The first load passes false and an empty address and name, unlike the item-triggered
        // load, which passes true. It runs only after every extra has been copied.
        viewModel.loadAddress(false, viewModel.selectedIndex, "", viewModel.currentLat,viewModel.currentLon, viewModel.currentCity,"")

    }
}

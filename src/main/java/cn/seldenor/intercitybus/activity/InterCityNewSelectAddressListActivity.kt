/*
 * Picks a boarding or alighting address by searching points of interest and hands the choice back
 * to the caller. release reads the origin and the mode from the launching intent, sets the title
 * and loads the first recommended points. Edits to the search field trigger searches in two ways.
 * A debounced listener searches non-empty text, and a plain text watcher records the keyword and
 * searches the origin address when the field is cleared. Tapping a recommended item
 * reverse-geocodes it and passes the result to loadRob. Operation 16416 returns the view model's
 * selected fields and finishes.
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
import cn.seldenor.intercitybus.databinding.IntercityActivityNewSelectAddressBinding
import cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel
import cn.seldenor.intercitybus.viewmode.NewSelectAddressListViewModel
import cn.seldenor.lbaidu.util.reverseGeoCode
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.order.ui.OrderBaseActivity
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class InterCityNewSelectAddressListActivity : OrderBaseActivity<NewSelectAddressListViewModel, IntercityActivityNewSelectAddressBinding>(), BindingRecycleViewAdapter.SBItemClickBack {
    override fun onViewCreated(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
    }

    override fun getViewModelClass(): Class<NewSelectAddressListViewModel> {
        return NewSelectAddressListViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.intercity_activity_new_select_address
    }

    override fun initialize() {
        StateBarUtils.setStatusBarColor(this.window, ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f))
        StateBarUtils.clearDarkIcon(this.window)
        (mBinding.recyclerView.adapter as? BindingRecycleViewAdapter)?.setItemClickBack(this)
        // This fires on the main thread once the text has stayed unchanged for 200 ms. It reads
        // the field's current text rather than the event, and it skips empty text because
        // onTextChanged handles the cleared case straight away.
        debounceTextChanges(mBinding.etSearchAddress).subscribe { _ ->
            val text = mBinding.etSearchAddress.text.toString()
            if (!TextUtils.isEmpty(text)) {
                mViewModel.searchPoi(text)
            }
        }
        mBinding.etSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Every edit stores the keyword; a non-empty one is searched once typing pauses. Clearing
            // the field falls back to searching the origin address passed in, so the list is never
            // left without a query.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (Logutils.isLogEnabled()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + InterCityNewSelectAddressListActivity::class.simpleName, "-进来了----$s")
                }
                // The keyword is stored on every change, including an empty one, so the view model
                // always holds the latest text.
                mViewModel.lastKeyword = s.toString()
                if (TextUtils.isEmpty(mBinding.etSearchAddress.text.toString())) {
                    mViewModel.searchPoi(mViewModel.originAddress)
                } else {
                    // Non-empty text is searched by the debounced subscription set up above.
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    override fun onItemClick(iBean: IBean) {
        if (iBean is NewSelectAddressListViewModel.RecommendBean) {
            // Only the adCode from the geocode callback is used. The name, coordinates, fence data
            // and station flag come from the tapped item, and a null areaName becomes an empty
            // string. Items that are not a RecommendBean are ignored.
            reverseGeoCode(application, 1, iBean.lat, iBean.lon) { adCode, _, _, _ ->
                mViewModel.loadRob(iBean.areaName ?: "", iBean.lat, iBean.lon, adCode, iBean.name, iBean.isFixedStation, iBean.fenceId, iBean.fencePrice)
            }
        }
    }

    override fun release() {
        // If the extra is missing, the value defaults to true. This flag picks the title below and
        // is sent back under the same isGetOn key in the result.
        mViewModel.isLocalMode = intent.getBooleanExtra("isGetOn", true)
        if (Logutils.isLogEnabled()) {
            Log.e("GLOBL_LOG_PREFIX-->" + IntercityTaxationFormViewModel::class.simpleName, "----接收----" + mViewModel.isLocalMode)
        }
        mViewModel.apply {
            if (isLocalMode) {
                firstText.set(getString(R.string.intercity_select_out_address))
            } else {
                firstText.set(getString(R.string.intercity_select_address))
            }
            // Missing strings become empty strings and missing coordinates become 0.0. So with no
            // extras at all, the origin search query is an empty string.
            originAddress = intent.getStringExtra("originName") ?: ""
            originAdCode = intent.getStringExtra("originAdCode") ?: ""
            cityName = intent.getStringExtra("originCity") ?: ""
            originLat = intent.getDoubleExtra("originLat", 0.0)
            originLon = intent.getDoubleExtra("originLon", 0.0)
            // Any negative id maps to null, including the -1 default used when the extra is
            // absent. For example, -1 gives null and 5 gives 5.
            val fenceId = intent.getIntExtra("boardingFenceId", -1).let { if (it < 0) null else it }
            loadInitialRecommendPoint(isLocalMode, fenceId)
        }
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // 返回选中的地址
            16416 -> {
                // The result carries the view model's selected values and the raw text in the
                // search box. The box text may differ from the selected name.
                Intent().apply {
                    putExtra("isGetOn", mViewModel.isLocalMode)
                    putExtra("areaName", mViewModel.selectedArea)
                    putExtra("name", mViewModel.selectedName)
                    putExtra("lat", mViewModel.selectedLat)
                    putExtra("lon", mViewModel.selectedLon)
                    putExtra("fenceId", mViewModel.fenceId)
                    putExtra("adCode", mViewModel.selectedAdCode)
                    putExtra("fencePrice", mViewModel.fencePrice)
                    putExtra("searchAddress", mBinding.etSearchAddress.text.toString())
                }.apply {
                    // RESULT_OK is set before finish so the caller receives this intent.
                    setResult(RESULT_OK, this)
                    finish()
                }
            }
        }
    }

    /**
     * debounce drops each after-text-change event that is followed by another within 200 ms and
     * emits only the last one of a burst.
     */
    fun debounceTextChanges(view: TextView): Observable<TextViewAfterTextChangeEvent> {
        return RxTextView.afterTextChangeEvents(view)
                .debounce(200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
    }
}

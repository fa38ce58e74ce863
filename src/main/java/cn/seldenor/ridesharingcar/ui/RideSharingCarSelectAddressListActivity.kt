/*
 * Lets the user search for a place and return the chosen one to the caller. release reads the
 * caller's extras, sets the heading from the isGetOn flag and searches around the origin name.
 * Typing drives two paths. A TextWatcher records every change and re-searches the origin once the
 * box is cleared. A 200 ms debounced stream searches non-empty text. Tapping a RecommendBean
 * result reverse-geocodes its coordinates, writes the place onto the launching intent and finishes
 * with RESULT_OK.
 */
package cn.seldenor.ridesharingcar.ui

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.seldenor.lbaidu.util.reverseGeoCode
import cn.seldenor.lpublic.inter.IBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.order.ui.OrderBaseActivity
import cn.seldenor.ridesharingcar.R
import cn.seldenor.ridesharingcar.databinding.RideSharingCarActivitySelectAddressBinding
import cn.seldenor.ridesharingcar.viewmodel.RideSharingCarSelectAddressViewModel

import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class RideSharingCarSelectAddressListActivity :
    OrderBaseActivity<RideSharingCarSelectAddressViewModel, RideSharingCarActivitySelectAddressBinding>(), BindingRecycleViewAdapter.SBItemClickBack {

    override fun getViewModelClass(): Class<RideSharingCarSelectAddressViewModel> = RideSharingCarSelectAddressViewModel::class.java

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    /**
     * Emits only after the text has stayed unchanged for 200 ms, so quick typing yields one
     * search. Events arrive on the main thread, so subscribers can read the view directly.
     */
    fun debounceTextChanges(view: TextView): Observable<TextViewAfterTextChangeEvent> =
        RxTextView.afterTextChangeEvents(view).debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())

    override fun getLayout() = R.layout.ride_sharing_car_activity_select_address

    override fun initialize() {
        StateBarUtils.setStatusBarColor(window, ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f))
        StateBarUtils.clearDarkIcon(window)
        // The adapter is nullable and may be another type. Only a BindingRecycleViewAdapter gets
        // this activity as its click callback; otherwise onItemClick is never reached.
        binding.addressList.adapter.let {
            if (it is BindingRecycleViewAdapter) {
                it.setItemClickBack(this)
            }
        }

        // The live text is read instead of the event's payload. Empty text is skipped here because
        // the TextWatcher below already searched the origin for that case.
        debounceTextChanges(binding.searchAddress).subscribe { _ ->
            val text = binding.searchAddress.text.toString()
            if (!TextUtils.isEmpty(text)) {
                viewModel.searchPoi(text)
            }
        }

        binding.searchAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->${RideSharingCarSelectAddressListActivity::class.simpleName}", "-进来了----$s")
                }
                // searchText follows every keystroke without the debounce, so it can be ahead of
                // the last search.
                viewModel.searchText = s.toString()
                if (TextUtils.isEmpty(binding.searchAddress.text.toString())) {
                    // Clearing the box restores results around the origin at once, without waiting
                    // for the debounce.
                    viewModel.searchPoi(viewModel.currentAddress)
                } else {
                    // Non-empty text is searched by the debounced subscription set up above.
                }
            }

        })
    }

    override fun onItemClick(iBean: IBean) {
        if (iBean is RideSharingCarSelectAddressViewModel.RecommendBean) {

            // Only adCode from the lookup is used. All extras go onto the intent that started this
            // activity, so the result intent also still carries the caller's own extras.
            reverseGeoCode(application, 1, iBean.lat, iBean.lon) { adCode, _, mCityCode, _ ->
                intent.putExtra("isGetOn", viewModel.cityLimit)
                intent.putExtra("name", iBean.name)
                intent.putExtra("lat", iBean.lat)
                intent.putExtra("lon", iBean.lon)
                intent.putExtra("city", iBean.city)
                intent.putExtra("adCode", adCode)
                setResult(Activity.RESULT_OK, intent)
                finish()

            }
        }
    }

    override fun release() {

        // A missing extra defaults to true, which selects the heading from the
        // ride_sharing_car_select_out_address string.
        viewModel.cityLimit = intent.getBooleanExtra("isGetOn", true)
        if (Logutils.isDebug()) {
            Log.e("GLOBL_LOG_PREFIX-->${RideSharingCarSelectAddressViewModel::class.simpleName}", "----接收----${viewModel.cityLimit}")
        }
        if (viewModel.cityLimit) {
            viewModel.firstText.set(getString(R.string.ride_sharing_car_select_out_address))
        } else {
            viewModel.firstText.set(getString(R.string.ride_sharing_car_select_address))
        }

        // Missing extras become empty strings, so the search below always gets a non-null query.
        viewModel.currentAddress = intent.getStringExtra("originName") ?: ""
        viewModel.city = intent.getStringExtra("originCity") ?: ""
        viewModel.searchPoi(viewModel.currentAddress)

    }
}

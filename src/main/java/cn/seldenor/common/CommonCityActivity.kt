/*
 * City picker screen that fills a list from the view model's city data and returns the chosen name
 * to the caller. release() observes the city data, and each emission builds a new CityAdapter
 * through setupAdapter. Text typed in the search box is filtered through filterCities, and the
 * filtered list replaces the adapter's items. A tap on a row or a hot city calls selectCity, which
 * sets an OK result carrying the name and finishes the activity. viewModel.searchKey keeps the
 * last search text, so the same text is not filtered twice in a row.
 */
package cn.seldenor.common

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.seldenor.common.adapter.CityAdapter
import cn.seldenor.common.databinding.ActivitySelectCityBinding
import cn.seldenor.common.entity.SortCityEntity
import cn.seldenor.common.utils.filterCities
import cn.seldenor.common.vm.CityViewModel
import cn.seldenor.lpublic.util.Logutils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonCityActivity : CommonBaseActivity<CityViewModel, ActivitySelectCityBinding>(),
    TextWatcher {

    /**
     * Null until the city data first emits, so text changes before then only update searchKey.
     */
    private var adapter: CityAdapter? = null

    override fun getViewModelClass(): Class<CityViewModel> =
        CityViewModel::class.java

    override fun getLayout(): Int =
        R.layout.activity_select_city

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun initialize() {
        binding.tvCancel.setOnClickListener {
            // Clearing the text first fires onTextChanged with an empty string, which restores the
            // full list and shows the header before the screen closes.
            binding.etSearchCityInput.setText("")
            onBackPressed()
        }
        binding.etSearchCityInput.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val str = s?.toString() ?: ""
        // Empty text shows the whole loaded list, or an empty list if none has loaded yet.
        if (TextUtils.isEmpty(str)) {
            adapter?.updateItems(viewModel.getCity().value ?: arrayListOf())
        } else if (str != viewModel.searchKey) {
            // Filtering runs in a coroutine bound to the activity's lifecycle, and the results are
            // applied on the main thread.
            lifecycleScope.launch {
                val list = filterCities(
                    str,
                    viewModel.getCity().value
                )
                withContext(Dispatchers.Main) {
                    adapter?.updateItems(list)
                }
            }
        }
        // This is stored after the comparison above, so the next call compares against this text.
        viewModel.searchKey = str
        // The header with location and hot cities is shown only while no search text is entered
        if (TextUtils.isEmpty(viewModel.searchKey)) {
            adapter?.setHeadVisible(true)
        } else {
            adapter?.setHeadVisible(false)
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    /**
     * Receives the tapped name from the adapter and returns it under the "Selectcity" key with
     * RESULT_OK.
     */
    private fun selectCity(it: String) {
        val str = "-----------$it"
        if (Logutils.isEnabled) {
            Log.i("GLOBL_LOG_PREFIX-->" + CommonCityActivity::class.simpleName, str.toString())
        }
        val intent = Intent()
        intent.putExtra("Selectcity", it)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Each call creates a fresh adapter from the full list, so a new emission drops any active
     * filter until the text changes again.
     */
    private fun setupAdapter(list: MutableList<SortCityEntity>) {
        adapter = CityAdapter(list, ::selectCity)
        binding.rvCity.layoutManager = LinearLayoutManager(this)
        binding.rvCity.adapter = adapter
    }

    override fun release() {
        // Observing here, tied to this activity's lifecycle, is the only place the adapter is
        // created.
        viewModel.getCity().observe(this) { list ->
            setupAdapter(list)
        }
    }
}

/*
 * Shows a city list from CityViewModel, filters it as the user types in the search box, and
 * returns the tapped city name to the calling activity. onCreateView gets the view model, restores
 * its state from the fragment arguments and binds it to the layout. onViewCreated then observes
 * the city list, building the adapter on each emission, and wires up the search field. The last
 * search text is kept in mVModel.searchText, which onTextChanged checks to skip filtering the same
 * text twice. The adapter stays null until the first list arrives, so typing before that changes
 * nothing on screen.
 */
package com.bellano.module_person.ui.city.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bellano.module_person.R
import com.bellano.module_person.databinding.PersonalFragmentCityNewBinding
import com.bellano.module_person.ui.city.adapter.CityAdapter
import com.bellano.module_person.ui.city.entity.SortCityEntity
import com.bellano.module_person.ui.city.utils.filterCities
import com.bellano.module_person.ui.city.vm.CityViewModel
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewCityFragment : Fragment(), TextWatcher {

    private lateinit var mFragmentBinding: PersonalFragmentCityNewBinding
    private lateinit var mVModel: CityViewModel
    private var adapter: CityAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (activity is SimpleFragmentActivity) {
            (activity as SimpleFragmentActivity).setTitleWithBack(getString(R.string.person_select_city), true)
        }
        mVModel = ViewModelProvider(this).get(CityViewModel::class.java)
        mVModel.restoreCity(arguments)
        // Inflated with a null parent and attachToRoot false, because the fragment manager
        // attaches the returned root itself.
        mFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.personal_fragment_city_new, null, false)
        mFragmentBinding.viewModel = mVModel
        return mFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission builds a new adapter over the full list, replacing any filtered items
        // already shown.
        mVModel.getCityList().observe(viewLifecycleOwner, { result -> initAdapter(result) })
        // Clearing the text triggers onTextChanged with an empty string, which restores the full
        // list and shows the header again.
        mFragmentBinding.tvCancel.setOnClickListener { mFragmentBinding.edSearch.setText("") }
        mFragmentBinding.edSearch.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val keywords = s?.toString().orEmpty()
        if (TextUtils.isEmpty(keywords)) {
            // Falls back to an empty list when no city list has been emitted yet.
            adapter?.updateItems(mVModel.getCityList().value ?: arrayListOf())
        } else if (keywords != mVModel.searchText) {
            // lifecycleScope cancels this coroutine when the fragment is destroyed, so a pending
            // filter result is then dropped.
            lifecycleScope.launch {
                val result = filterCities(keywords, mVModel.getCityList().value)
                withContext(Dispatchers.Main) { adapter?.updateItems(result) }
            }
        }
        // Stored only after the comparison above, so the next call compares against this text.
        mVModel.searchText = keywords
        if (TextUtils.isEmpty(mVModel.searchText)) {
            adapter?.setHeadVisible(true)
        } else {
            adapter?.setHeadVisible(false)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    private fun initAdapter(result: MutableList<SortCityEntity>) {
        // Tapping an item passes its name to finishWithCity.
        adapter = CityAdapter(list = result) { name -> finishWithCity(name) }
        mFragmentBinding.rvCity.layoutManager = LinearLayoutManager(requireContext())
        mFragmentBinding.rvCity.adapter = adapter
    }

    private fun finishWithCity(name: String) {
        // The caller reads the chosen name from the "city" extra when the result is RESULT_OK.
        val data = Intent().apply { putExtra("city", name) }
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
    }
}

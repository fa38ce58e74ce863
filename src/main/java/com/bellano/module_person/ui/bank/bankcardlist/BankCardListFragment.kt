/*
 * Shows the user's bank cards in a searchable list and hands the tapped card's branch back to the
 * calling activity. The full list is requested when the view is created. release() observes that
 * list, rebuilding the adapter on every emission, and registers this fragment as the search box's
 * text watcher, whose edits restore or filter the list.
 */
package com.bellano.module_person.ui.bank.bankcardlist

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.seldenor.lpublic.data.entry.data.person.BankCardItemEntity
import com.bellano.module_person.R
import com.bellano.module_person.adapter.BankCardListAdapter
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonalFragmentBankcardListBinding
import com.bellano.module_person.ui.city.utils.filterBankCards
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BankCardListFragment : PersonalBaseFragment<BankCardListViewModel, PersonalFragmentBankcardListBinding>(), TextWatcher {
    private var adapter: BankCardListAdapter? = null
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // The request uses an empty detail name, and its result arrives through bankCardLiveData
        // rather than a return value.
        viewModel.loadBankCards("")
    }

    override fun getViewModelClass(): Class<BankCardListViewModel> = BankCardListViewModel::class.java

    override fun getLayout(): Int = R.layout.personal_fragment_bankcard_list

    @SuppressLint("ResourceType")
    override fun initialize() {
    }

    /**
     * Returns the chosen branch to whoever started the host activity, with RESULT_OK, and then
     * closes that activity.
     */
    fun finishWithBranch(cnapsBranchId: String, detailName: String) {
        val intent = Intent()
        intent.putExtra("cnapsBranchId", cnapsBranchId)
        intent.putExtra("detailName", detailName)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s?.toString().orEmpty()

        // Cleared text shows the whole loaded list directly, without calling the filter.
        if (TextUtils.isEmpty(text)) {
            adapter?.setBankCards(viewModel.bankCardLiveData.value.orEmpty())
        } else if (text != viewModel.keyword) {
            // Filtering runs only when the text differs from the last keyword seen. For example,
            // going from "a" to "ab" refilters, while setting "ab" again is skipped.
            lifecycleScope.launch {
                val filtered = filterBankCards(text, viewModel.bankCardLiveData.value)

                withContext(Dispatchers.Main) {
                    adapter?.setBankCards(filtered)
                }
            }
        }

        // The keyword is recorded after every change, clears included, so the next comparison is
        // made against this text.
        viewModel.keyword = text
    }

    fun setupRecyclerView(list: List<BankCardItemEntity>) {
        // Each list emission replaces the adapter with the full list, so a filtered view is not
        // shown again until the search text changes.
        adapter = BankCardListAdapter(requireContext(), list)
        binding.bankcardRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.bankcardRecycler.adapter = adapter
        adapter?.setOnItemClickListener { cnapsBranchId, detailName ->
            finishWithBranch(cnapsBranchId, detailName)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun release() {
        viewModel.bankCardLiveData.observe(viewLifecycleOwner) { list ->
            setupRecyclerView(list)
        }

        // Clearing the box goes through onTextChanged, which restores the full list.
        binding.cancelText.setOnClickListener {
            binding.searchEdit.setText("")
        }

        binding.searchEdit.addTextChangedListener(this)
    }

}

/*
 * Shows the co-driver list in a swipe-refresh layout, driven by the view model's integer event
 * codes. Each resume resets the list to page one, and handleOperation builds the adapter on the
 * first 8193 and only notifies it afterwards. Reaching the scroll bottom asks for the next page. A
 * swipe menu item deletes a co-driver, and after 8196 the matching entry is removed locally. Item
 * clicks and the toolbar's right button both open the certification flow through the resolved
 * router service.
 */
package com.bellano.module_person.ui.codriver

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.seldenor.lpublic.base.RecycleNestedScrollView
import cn.seldenor.lpublic.router.IntercityCertRouterService
import com.appjoint2.core.AppJoint2
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.bellano.module_person.R
import com.bellano.module_person.adapter.ViceClassDriverListAdapter
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentCodriverListBinding
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

class PersonalCoDriverFragment : PersonalBaseFragment<PersonalCoDriverVModel, PersonFragmentCodriverListBinding>(),
        RecycleNestedScrollView.BottomScrollListener, SimpleFragmentActivity.TBRightClick {

    var adapter: ViceClassDriverListAdapter? = null

    private var swipeMenuCreator: SwipeMenuCreator? = null

    override fun getViewModelClass(): Class<PersonalCoDriverVModel> = PersonalCoDriverVModel::class.java

    @SuppressLint("ResourceType")
    override fun initialize() {
        // The spinner is shown before the first load and is cleared only by the 8193 or 8194
        // codes.
        binding.srlLoad.isRefreshing = true
        binding.srlLoad.setOnRefreshListener { viewModel.resetList() }
        binding.nsvLoad.setBottomScrollListener(this)
        // The creator is stored here but attached to the list only when the adapter is first
        // created.
        swipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
            val width: Int = resources.getDimensionPixelOffset(cn.seldenor.lpublic.R.dimen.public_dimen_36)
            val height: Int = resources.getDimensionPixelOffset(cn.seldenor.lpublic.R.dimen.public_dimen_78)

            var setting:SwipeMenuItem
            setting = SwipeMenuItem(requireContext())
            setting.setBackground(cn.seldenor.lpublic.R.drawable.bg_red_f3_6)
                    .setText(getString(cn.seldenor.lpublic.R.string.public_to_delete))
                    .setTextColor(Color.WHITE)
                    .setTextSize(14)
                    .setTextTypeface(Typeface.DEFAULT_BOLD)
                    .setHeight(height)
                    .setWidth(width)
            rightMenu.addMenuItem(setting)
        }
        binding.brvLoad.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            // The adapter position is used directly as an index into coDrivers, the same list
            // instance the adapter was given.
            viewModel.deleteCoDriver(viewModel.coDrivers[adapterPosition].id)
        }
    }


    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.model = viewModel
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list when the user comes back, for example from
        // the certification screen this fragment opens.
        viewModel.resetList()
    }

    override fun release() {
        setToolbarTitle(getString(R.string.person_vice_class_driver))
        // The following cast requires the host activity to be SimpleFragmentActivity, so that the
        // toolbar's right button calls onRightClick.
        setTitleAndBackground(true, getString(R.string.person_add_co_driver_add), true)
        (activity as SimpleFragmentActivity).setRightClick(this)

    }

    override fun getLayout(): Int = R.layout.person_fragment_codriver_list

    // 8193: list loaded, 8194: loading ended without new data, 8196: a co-driver was deleted
    override suspend fun handleOperation(operater: Int) {
        when (operater) {
            8194 -> binding.srlLoad.isRefreshing = false
            8193 -> {
                // Later pages reach the screen through notifyDataSetChanged, because the view
                // model appends into the list the adapter already holds.
                if (adapter == null) {
                    binding.brvLoad.layoutManager = LinearLayoutManager(requireContext())
                    binding.brvLoad.setSwipeMenuCreator(swipeMenuCreator)
                    adapter = ViceClassDriverListAdapter(requireContext(), viewModel.coDrivers)
                    binding.brvLoad.adapter = adapter
                    adapter?.setItemClickAction {
                        startCertification(it, true)
                    }

                } else
                    adapter?.notifyDataSetChanged()
                binding.srlLoad.isRefreshing = false
            }
            8196 -> {
                // Iterating over a copy lets entries be removed from coDrivers inside the loop
                // without a ConcurrentModificationException.
                viewModel.coDrivers.toList().forEach {
                    if (it.id == viewModel.deletedId) {
                        viewModel.coDrivers.remove(it)
                        adapter?.notifyDataSetChanged()
                    }
                }

            }
        }
        super.handleOperation(operater)
    }

    fun startCertification(certifyId:Int, isReauth:Boolean){
        // A missing router service fails hard with a RuntimeException instead of silently doing
        // nothing.
        val service = AppJoint2.service(IntercityCertRouterService::class.java)
                ?: throw RuntimeException("Service " + IntercityCertRouterService::class.java.name + " cannot resolved!!!")
        service
                .openIntercityCert(requireActivity(), 16, certifyId, isReauth, true, isReauth)
    }

    override fun onBottomReached() {
        viewModel.loadNextPage()
    }

    override fun onRightClick() {
        // The toolbar action passes id 0 and false for the reauth flags, unlike item clicks, which
        // pass the item's value and true.
        startCertification(0, false)
    }
}

/*
 * Fragment that shows an order's violation-handling details and lets the user attach up to nine
 * photos before submitting. It reads the order from the activity-scoped
 * RentCarOrderDetailedViewModel and copies the state, price, remark and photo lists into its own
 * view model. Album picks come back through onActivityResult, are compressed one by one and passed
 * to viewModel.updateImage. Operation code 4116 refreshes the photo grid, and 4354 sends the
 * joined image names, price and remark to activityViewModel.returnDeposit. The setup work happens
 * in release(), not initialize(), so the adapter, listeners and observer exist only after that
 * call.
 */
package cn.seldenor.rentcar.ui.activity.orderdetailed.endorsement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.seldenor.apublic.cert.fragment.CertAuthOneFragment
import cn.seldenor.lpublic.data.entry.data.rentcar.OrderDetailedBean
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.iamgeutil.compressImage
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarIncludeOrderDetailedEndorsementBinding
import cn.seldenor.rentcar.model.RentCarBaseFragment
import cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel
import cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarOtherPhotoAdapter
import com.yanzhenjie.album.Album
import java.io.File
import me.shouheng.compress.listener.CompressListener
import org.apache.commons.lang3.StringUtils

class OrderDetailedEndorsementFragment : RentCarBaseFragment<RentCarOrderDetailedEndorsementViewModel, RentcarIncludeOrderDetailedEndorsementBinding>() {

    companion object {
        fun newInstance(): Fragment {
            return OrderDetailedEndorsementFragment()
        }
    }

    /**
     * Assigned in release(); being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityViewModel: RentCarOrderDetailedViewModel



    override fun getViewModelClass(): Class<RentCarOrderDetailedEndorsementViewModel> =
        RentCarOrderDetailedEndorsementViewModel::class.java


    override fun getLayout() = R.layout.rentcar_include_order_detailed_endorsement

    override fun initialize() {
    }



    /**
     * Stable ids are set here, before the adapter is attached, because RecyclerView rejects this
     * change once the adapter has observers.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        val adapter = RentCarOtherPhotoAdapter(requireActivity())
        adapter.setHasStableIds(true)
        adapter
    }

    /**
     * The pick limit counts photos already held, so with 4 attached the album allows 5 more;
     * request code 4353 is the one onActivityResult checks.
     */
    private fun openAlbum() {
        Album.album(this)
            .requestCode(4353)
            .toolBarColor(
                ContextCompat.getColor(
                    requireActivity(),
                    cn.seldenor.lpublic.R.color.public_app_color
                )
            )
            .statusBarColor(
                ContextCompat.getColor(
                    requireActivity(),
                    cn.seldenor.lpublic.R.color.public_app_color
                )
            )
            .title(getString(R.string.rentcar_upload_make_photos))
            .selectCount(9 - viewModel.imageUrls.size)
            .columnCount(3)
            .camera(true)
            .start()
    }

    private fun removeImage(i: Int) {
        // Both lists lose the entry at i, which keeps them index-aligned.
        viewModel.imageUrls.removeAt(i)
        viewModel.imageNames.removeAt(i)
        // The adapter gets the shortened URL list so the deleted tile disappears at once.
        adapter.setPhotos(viewModel.imageUrls)
    }

    /**
     * Maps a loaded order onto this fragment's view model, and runs again on every emission from
     * orderDetailLiveData.
     */
    private fun onOrderLoaded(bean: OrderDetailedBean) {
        viewModel.uploadStatus.set(bean.orderStatus)
        viewModel.imageCount.set(bean.applyIllegalState)
        // State 2 fills the price and remark text; a null price shows as "0" plus the yuan suffix,
        // and a missing remark leaves only the label and colon.
        if (viewModel.imageCount.get() == 2) {
            viewModel.imageName.set(
                if (bean.illegalSituationJson?.price == null)
                    "0${getString(cn.seldenor.order.R.string.order_yuan)}"
                else
                    "${bean.illegalSituationJson?.price}${getString(cn.seldenor.order.R.string.order_yuan)}"
            )
            if (bean.illegalSituationJson?.remake.isNullOrEmpty()) {
                viewModel.imageUrl.set(getString(R.string.rentcar_remark) + ":")
            } else {
                viewModel.imageUrl.set(
                    getString(R.string.rentcar_remark)
                            + ":"
                            + (bean.illegalSituationJson?.remake ?: "")
                )
            }
        }
        // Rebuilt from the loaded order each time, so photos added since the last load are
        // dropped. URLs and names are added together so their indices match.
        viewModel.imageUrls.clear()
        viewModel.imageNames.clear()
        bean.illegalSituationJson?.urlPhoto?.forEach {
            viewModel.imageUrls.add(it.url)
            viewModel.imageNames.add(it.urlImg)
        }
        // In state 2 an order with no photos hides the grid; in every other state the grid stays
        // visible.
        if (viewModel.imageCount.get() == 2) {
            if (viewModel.imageUrls.size == 0) {
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
            }
        } else {
            binding.recyclerView.visibility = View.VISIBLE
        }
        // The state is passed along with the URLs so the adapter can render according to it.
        adapter.updateData(1, viewModel.imageUrls, viewModel.imageCount.get())
    }

    /**
     * Compression is asynchronous, so photos reach the view model in whatever order their
     * callbacks finish. A null result is passed on as an empty path, and a failure is only logged,
     * so that photo is not added.
     */
    private fun compressImage(path: String) {
        compressImage(
            requireActivity(),
            File(path), object : CompressListener {
                override fun onSuccess(result: File?) {
                    viewModel.updateImage(result?.absolutePath ?: "")
                }

                override fun onError(t: Throwable) {
                    if (Logutils.isLogEnabled()) {
                        Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Error ：$t")
                    }
                }

                override fun onStart() {
                    if (Logutils.isLogEnabled()) {
                        Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Start")
                    }
                }
            })
    }

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            4116 -> {
                adapter.setPhotos(viewModel.imageUrls)
            }
            4354 -> {
                // Names are comma-joined, so ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg"; a null
                // price or remark is sent as an empty string.
                val names = StringUtils.join(viewModel.imageNames, ",")
                val price = viewModel.imageName.get() ?: ""
                val remark = viewModel.imageUrl.get()
                activityViewModel.returnDeposit(1, price, names, remark ?: "")
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    override fun release() {
        // Using the activity as the ViewModelProvider owner shares the order instance with the
        // host activity; with no attached activity this throws.
        activityViewModel =
            activity?.let { ViewModelProvider(it).get(RentCarOrderDetailedViewModel::class.java) }
                ?: throw Exception("Invalid Activity")
        binding.recyclerView.adapter = adapter
        adapter.setOnAddClickListener {
            openAlbum()
        }
        adapter.setOnItemDeleteListener { i: Int ->
            removeImage(i)
        }
        // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed and
        // no stale binding is touched.
        activityViewModel.orderDetailLiveData.observe(viewLifecycleOwner) {
            onOrderLoaded(it)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the album request is handled, and each selected path is
        // compressed separately.
        if (requestCode == 4353 && resultCode == Activity.RESULT_OK) {
            val size = Album.parseResult(data).size
            for (i in 0 until size) {
                compressImage(Album.parseResult(data)[i] as String)
            }
        }
    }

}

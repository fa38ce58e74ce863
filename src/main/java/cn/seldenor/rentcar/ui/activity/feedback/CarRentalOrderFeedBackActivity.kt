/*
 * Collects feedback on a rental order: a score taken from the launch extras, voucher photos chosen
 * from the album and compressed, and extra price items, then submits them through the view model.
 * onViewCreated reads the extras that start4 writes and fills the view model's photo and price
 * lists from any FeedbackDetails. It then binds two recycler adapters whose callbacks edit those
 * lists. Numeric codes handled in handleOperation refresh the photos, append a price row, submit,
 * or finish with RESULT_OK. Album picks return through onActivityResult, and each file is
 * compressed before its path reaches viewModel.updateImage.
 */
package cn.seldenor.rentcar.ui.activity.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import cn.seldenor.apublic.cert.fragment.CertAuthOneFragment
import cn.seldenor.lpublic.data.entry.data.rentcar.FeedbackDetails
import cn.seldenor.lpublic.data.entry.data.rentcar.PriceAddJson
import cn.seldenor.lpublic.data.entry.data.rentcar.PriceJson
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.util.iamgeutil.compressImage
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarActivityReturnPremiumBinding
import cn.seldenor.rentcar.model.RentCarBaseActivity
import cn.seldenor.rentcar.ui.activity.orderdetailed.priceinfo.RentCarAddPriceAdapter
import cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarBigImageActivity
import cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarOtherPhotoAdapter

import com.alibaba.fastjson.JSON
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.yanzhenjie.album.Album

import java.io.File

import me.shouheng.compress.listener.CompressListener

class CarRentalOrderFeedBackActivity : RentCarBaseActivity<CarRentalFeedbackViewModel, RentcarActivityReturnPremiumBinding>() {

    override fun onBeforeCreate() {
        StateBarUtils.setStatusBarColor(window, ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f))
        StateBarUtils.clearDarkIcon(window)
    }

    override fun initialize() {}

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must happen on one thread.
     * setHasStableIds(true) runs inside the initializer, before onViewCreated attaches the
     * adapter, because RecyclerView rejects that call once the adapter has observers.
     */
    val priceAdapter by lazy(LazyThreadSafetyMode.NONE) { createPriceAdapter(this) }
    private fun createPriceAdapter(activity: CarRentalOrderFeedBackActivity): RentCarAddPriceAdapter {
        return RentCarAddPriceAdapter(activity).apply { setHasStableIds(true) }
    }

    val photoAdapter by lazy(LazyThreadSafetyMode.NONE) { createPhotoAdapter(this) }
    private fun createPhotoAdapter(activity: CarRentalOrderFeedBackActivity): RentCarOtherPhotoAdapter {

        return RentCarOtherPhotoAdapter(activity).apply { setHasStableIds(true) }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        intent?.getExtras()?.let {
            // A missing feedbackStatus reads as 0. Status 0 gives score 0 and any other status
            // gives score 1, so status 2 also gives score 1.
            viewModel.selectedPosition = it.getInt("feedbackStatus", 0)
            if (viewModel.selectedPosition == 0)
                viewModel.score.set(0)
            else
                viewModel.score.set(1)

            // The order id is kept in content, with an empty string when the extra is absent.
            viewModel.content = it.getString("orderId") ?: ""
            viewModel.feedbackDetails = it.getParcelable("feedbackDetails")

            viewModel.feedbackDetails?.let { detailedFeedback ->
                viewModel.photoUrls.clear()
                viewModel.photoImages.clear()
                viewModel.prices.clear()

                // The remark is shown as the localized label, a full-width colon, and then the raw
                // remark text.
                viewModel.remark.set(getString(R.string.rentcar_remark) + "：" + detailedFeedback.remark)
                // Each voucher adds one entry to photoUrls and one to photoImages, so equal
                // indices refer to the same photo.
                viewModel.feedbackDetails?.costVoucherPhoto?.forEach {
                    viewModel.photoUrls.add(it.url)
                    viewModel.photoImages.add(it.urlImg)
                }

                viewModel.feedbackDetails?.additionalVO?.forEach {
                    viewModel.prices.add(it)
                }
            }

            photoAdapter.run {
                mBinding.voucherPhotoRecycler.addItemDecoration(SpacingItemDecoration(5, 0))
                mBinding.voucherPhotoRecycler.adapter = photoAdapter
                // updateData receives 4 when the score is 0 and 3 otherwise, and receives the URL
                // list and 0 in both cases.
                if (viewModel.score.get() == 0)
                    updateData(4, viewModel.photoUrls, 0)
                else
                    updateData(3, viewModel.photoUrls, 0)
                onAddClickListener = { openAlbum(this@CarRentalOrderFeedBackActivity) }
                onItemClickListener = { position -> openBigImage(this@CarRentalOrderFeedBackActivity, position) }
                onItemDeleteListener = { position -> removePhoto(this@CarRentalOrderFeedBackActivity, position) }
            }

            priceAdapter.run {
                mBinding.premiumRecycler.layoutManager = LinearLayoutManager(this@CarRentalOrderFeedBackActivity)
                mBinding.premiumRecycler.adapter = priceAdapter
                setOnDeleteListener { position -> removePrice(this@CarRentalOrderFeedBackActivity, position) }
                // The delete listener is set before the initial price list is handed over.
                replacePriceList(viewModel.prices)
            }
        }
    }

    private fun removePrice(activity: CarRentalOrderFeedBackActivity, position: Int) {
        // The position comes from the adapter, so it must be a valid index or removeAt throws
        // IndexOutOfBoundsException.
        viewModel.prices.removeAt(position)
    }

    private fun removePhoto(activity: CarRentalOrderFeedBackActivity, position: Int) {
        // The same index is removed from both lists to keep them paired, and then the adapter is
        // handed the shortened URL list.
        viewModel.photoUrls.removeAt(position)
        viewModel.photoImages.removeAt(position)
        photoAdapter.photos = viewModel.photoUrls
    }

    private fun openBigImage(activity: CarRentalOrderFeedBackActivity, position: Int) {
        RentCarBigImageActivity.start(activity, viewModel.photoUrls[position])
    }

    override fun getLayout(): Int {
        return R.layout.rentcar_activity_return_premium
    }

    override fun getViewModelClass(): Class<CarRentalFeedbackViewModel> = CarRentalFeedbackViewModel::class.java

    override fun release() {}

    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)

        when (operater) {
            4116 -> photoAdapter.photos = viewModel.photoUrls
            4354 -> {
                // Inserting at index size appends a blank type-2 PriceJson, and the adapter adds a
                // matching row.
                viewModel.prices.add(viewModel.prices.size, PriceJson(2, "", ""))
                priceAdapter.addPriceItem()
            }

            4355 -> {
                // The submitted prices come from the adapter's priceList. Only type-2 entries
                // become PriceAddJson(price, title), so entries of types [1, 2, 2] serialize to a
                // two-element JSON array.
                val priceList = priceAdapter.priceList
                val priceAddList = ArrayList<PriceAddJson>()
                priceList.forEach {
                    if (it.type == 2)
                        priceAddList.add(PriceAddJson(it.price, it.title))
                }
                val message = "-当前提交时--" + JSON.toJSONString(priceAddList) + "-"
                // The submitted JSON is logged only in debug builds.
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + RentCarAddPriceAdapter::class.simpleName, message)
                }
                viewModel.orderFeedback(JSON.toJSONString(priceAddList))
            }
            4368 -> {
                // The caller that used start4 receives RESULT_OK with an empty Intent under its
                // request code.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    private fun compressAndAddPhoto(photo: String) {
        // Compression reports through the listener. On success the file's absolute path goes to
        // updateImage, and a null result file passes an empty string.
        compressImage(this, File(photo), object : CompressListener {
            override fun onSuccess(result: File?) {
                viewModel.updateImage(result?.absolutePath ?: "")
            }

            // A failed compression is only logged in debug builds, so that photo is not added.
            override fun onError(throwable: Throwable?) {
                val message = "Compress Error ：$throwable"
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, message)
                }
            }

            override fun onStart() {
                if (Logutils.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Start")
                }
            }
        })
    }

    private fun openAlbum(activity: CarRentalOrderFeedBackActivity) {

        // The limit of 9 minus the current photo count keeps the total at nine. With 4 photos the
        // user may pick up to 5 more, and with 9 the limit passed is 0.
        Album.album(activity)

            .requestCode(4353)
            .toolBarColor(ContextCompat.getColor(activity, cn.seldenor.lpublic.R.color.public_app_color))
            .statusBarColor(ContextCompat.getColor(activity, cn.seldenor.lpublic.R.color.public_app_color))
            .title(activity.getString(R.string.rentcar_upload_make_photos))
            .selectCount(9 - activity.viewModel.photoUrls.size)
            .columnCount(3)
            .camera(true)
            .start()

    }

    companion object {

        /**
         * The extra keys must match the ones read in onViewCreated. The result arrives in the
         * caller under requestCode.
         */
        fun start4(activity: Activity, orderId: String, feedbackDetails: FeedbackDetails? = null, feedbackStatus: Int = 0, requestCode: Int) {
            // These keys are the ones onViewCreated reads back. A null feedbackDetails leaves the
            // view model lists empty.
            val extras = bundleOf("orderId" to orderId, "feedbackDetails" to feedbackDetails, "feedbackStatus" to feedbackStatus)
            activity.startActivityForResult(Intent(activity, CarRentalOrderFeedBackActivity::class.java).apply { putExtras(extras) }, requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The superclass handles the result before the album request code is checked.
        super.onActivityResult(requestCode, resultCode, data)
        // 4353 is the request code the album picker was started with
        if (when (requestCode) {
                4353 -> true
                else -> false
            } && resultCode == Activity.RESULT_OK) {
            (0 until Album.parseResult(data).size).forEach {
                compressAndAddPhoto(Album.parseResult(data)[it])
            }
        }
    }
}

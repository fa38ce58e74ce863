/*
 * Drives the store certification form, which collects two photos, a location and an address into
 * RentCarCertificationViewModel and then moves on to the audit screen. Photos come from the album
 * under request codes 16 and 17, are compressed, and their paths are stored and passed to
 * updateImage. The location arrives in one of two ways: from a bundle posted on the
 * activity-scoped BaiduSharedViewModel, followed by reverse geocoding, or from
 * BaiduSelectAddressActivity under request code 18. handleOperation sends the integer codes it
 * receives to the album, picker, image refresh and completion steps.
 */
package cn.seldenor.rentcar.ui.fragment.certification

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import cn.seldenor.lbaidu.BaiduSelectAddressActivity
import cn.seldenor.lbaidu.util.reverseGeoCode
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.lpublic.config.bindImageUri
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.SharePreferenceUtils
import cn.seldenor.lpublic.util.iamgeutil.compressImage as compressImageFile
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarFragmentCertificationBinding
import cn.seldenor.rentcar.model.RentCarBaseFragment

import com.yanzhenjie.album.Album

import java.io.File

import me.shouheng.compress.listener.CompressListener

class RentCarCertificationFragment :
    RentCarBaseFragment<RentCarCertificationViewModel, RentcarFragmentCertificationBinding>() {

    /**
     * 给DataBinding设置变量
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    override fun getViewModelClass(): Class<RentCarCertificationViewModel> =
        RentCarCertificationViewModel::class.java

    fun showImage(imageView: ImageView, ima: String?) = bindImageUri(imageView, ima)

    override fun getLayout(): Int = R.layout.rentcar_fragment_certification

    override fun initialize() {
        // Scoped to the host activity, so another screen in the same activity can post the bundle;
        // initialize throws if the fragment has no activity.
        sharedModel = activity?.run {
            ViewModelProvider(this).get(BaiduSharedViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // Observed with the fragment as lifecycle owner; nothing happens when
        // getContentIfNotHandled returns null.
        sharedModel.bundleLiveData.observe(this, Observer {
            it?.getContentIfNotHandled()?.let { bundle ->
                viewModel.location = bundle.getParcelable("location")
                // The city is read from preferences, with 深圳市 as the default when none is stored.
                viewModel.remark =
                    SharePreferenceUtils.getSharePreferenceValues(requireContext(), "city", "深圳市").toString()

                // Reverse geocoding is skipped when the bundle holds no location, which leaves the
                // address and codes unchanged.
                if (viewModel.location != null) {
                    geocodeCurrentLocation()
                }
            }
        })
    }

    lateinit var sharedModel: BaiduSharedViewModel

    private fun geocodeCurrentLocation() {
        // Looks up the stored coordinates and copies the callback's four results into the view
        // model; the 0.0 fallbacks are not reached because the only caller checks the location
        // first.
        reverseGeoCode(
            requireContext(),
            1,
            viewModel.location?.latitude ?: 0.0,
            viewModel.location?.longitude ?: 0.0
        ) { adCode, name, address, cityCode ->
            viewModel.areaCode = adCode
            viewModel.address.set(name)
            viewModel.ownerName = address
            viewModel.province = cityCode
        }
    }

    /**
     * 压缩图片
     */
    private fun compressImage(path: String, type: Int) {
        // Compresses the picked file, and type chooses the field that receives the result: 1 fills
        // extraInfo and calls updateImage with 4353, and 2 fills idCardImage with 4354. A null
        // result file stores an empty path.
        compressImageFile(requireContext(), File(path), object : CompressListener {
            override fun onStart() {
                if (Logutils.enabled) Log.e(
                    "GLOBL_LOG_PREFIX-->" +
                            RentCarCertificationFragment::class.simpleName,
                    "Compress Start"
                )
            }

            override fun onSuccess(file: File?) {
                when (type) {
                    1 -> {
                        viewModel.extraInfo = file?.absolutePath ?: ""
                        viewModel.updateImage(4353, file?.absolutePath ?: "")
                    }
                    2 -> {
                        viewModel.idCardImage = file?.absolutePath ?: ""
                        viewModel.updateImage(4354, file?.absolutePath ?: "")
                    }
                }
            }

            override fun onError(throwable: Throwable?) {
                if (Logutils.enabled) Log.e(
                    "GLOBL_LOG_PREFIX-->" + RentCarCertificationFragment::class.simpleName,
                    "Compress Error ：$throwable"
                )
            }
        })
    }

    private fun startAddressPicker() {
        val intent = Intent(requireContext(), BaiduSelectAddressActivity::class.java)
        // onActivityResult only accepts request code 18 together with result code 1001.
        startActivityForResult(intent, 18)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //照片
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            // Only the first path returned by the album is used; request 16 maps to compression
            // type 1 and request 17 to type 2.
            val imagePath = Album.parseResult(data)[0]
            compressImage(imagePath, 1)
        } else if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            val imagePath = Album.parseResult(data)[0]
            compressImage(imagePath, 2)
        } else if (requestCode == 18 && resultCode == 1001 && data != null) {
            if (Logutils.enabled) Log.e(
                "GLOBL_LOG_PREFIX-->" + RentCarCertificationFragment::class.simpleName,
                "----获取选择地址返回---$data"
            )
            viewModel.address.set(data.getStringExtra("RESULT_TITLE"))
            viewModel.ownerName = data.getStringExtra("RESULT_ADDRESS") as String
            // Builds a Location from the picker's extras, so both address sources leave the same
            // kind of value in viewModel.location; missing coordinates become 0.0.
            val location = Location(LocationManager.GPS_PROVIDER)
            location.latitude = data.getDoubleExtra("RESULT_LAT", 0.0)
            location.longitude = data.getDoubleExtra("RESULT_LON", 0.0)
            viewModel.location = location
            viewModel.areaCode = data.getStringExtra("RESULT_ADCODE") as String
            viewModel.province = data.getStringExtra("RESULT_CITYCODE") as String
            viewModel.remark = data.getStringExtra("RESULT_CITYNAME") as String
        }
    }

    override fun release() {}
    /**
     * The base handler runs first, then the code is matched; codes not listed here have no further
     * effect in this fragment.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            //相册
            4096 -> {
                // Opens the album with the business license string and request code 16, which
                // onActivityResult routes to compression type 1.
                openAlbum(
                    getString(R.string.rentcar_business_license),
                    16
                )
            }
            4097 -> {
                openAlbum(
                    getString(R.string.rentcar_shop_photo),
                    17
                )
            }
            //地址
            4098 -> {
                startAddressPicker()
            }
            //营业执照、门店照
            4353 -> {
                // Reloads both image views from the stored paths, so one code refreshes the
                // license and shop photos together.
                showImage(binding.ivCertificationBusinessLicense, viewModel.extraInfo)
                showImage(binding.ivCertificationShopPhoto, viewModel.idCardImage)
            }
            //完成
            4100 -> {
                // Hides the progress display first. If the host implements IHaveFragment, it
                // receives an Intent with flag 17, and then the fragment navigates to the audit
                // screen through the global action.
                dismissProgress()
                if (activity is IHaveFragment) {
                    val intent = Intent()
                    intent.putExtra("flag", 17)
                    (activity as IHaveFragment).onResultIntent(intent)
                }
                findNavController().navigate(R.id.rentcar_action_global_rentcar_audit_fragment)
            }
        }
    }
}

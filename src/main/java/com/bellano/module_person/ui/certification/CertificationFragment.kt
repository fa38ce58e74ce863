/*
 * Hosts a certification form whose view model emits operation codes, which handleOperation turns
 * into screens: a city picker, two album pickers, a check page and a guide page. Results come back
 * through onActivityResult under the request codes those launches used. 4112 sets the city, while
 * 1 and 2 store and show the transport and driving-licence photos. A LocationReceiver, registered
 * in onViewCreated and removed in onDestroy, listens for a location broadcast and may replace the
 * city.
 */
package com.bellano.module_person.ui.certification

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import cn.seldenor.lpublic.util.DensityUtils
import cn.seldenor.lpublic.util.FileUtil
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.loadRoundedFileImage
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentCertificationBinding
import com.bellano.module_person.ui.certification.check.CertCheckOneFragment
import com.bellano.module_person.ui.certification.guide.CertGuideFragment
import com.bellano.module_person.ui.city.ui.NewCityFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.bellano.module_person.utils.openAlbumPicker
import com.yanzhenjie.album.Album
import java.io.FileInputStream
import java.io.FileNotFoundException

class CertificationFragment :
    PersonalBaseFragment<CertificationVModel, PersonFragmentCertificationBinding>() {
    override fun getLayout(): Int {
        return R.layout.person_fragment_certification
    }

    override fun getViewModelClass(): Class<CertificationVModel> {
        return CertificationVModel::class.java
    }

    override fun initialize() {}
    /**
     * Registered in onViewCreated and unregistered in onDestroy, which passes this field, so it
     * must have been set first.
     */
    private var locationReceiver: LocationReceiver? = null

    /**
     * The receiver is kept in locationReceiver so that onDestroy unregisters the same instance; it
     * is registered on the activity, not the fragment view.
     */
    private fun registerLocationReceiver() {
        val receiver = LocationReceiver()
        locationReceiver = receiver
        // Not exported, so only broadcasts with this action from this app reach the receiver.
        val filter = IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        ContextCompat.registerReceiver(
            requireActivity(),
            receiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        initTitle("合规认证")
        binding.setViewModel(viewModel)
        registerLocationReceiver()
    }

    @Throws(FileNotFoundException::class)
    fun copyImageToCache(filePath: String, cachecPath: String): String? {
        return FileUtil.writeStreamToFile(
            cachecPath, System.currentTimeMillis()
                .toString() + ".jpg", FileInputStream(
                filePath
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val context = requireContext()
        // The photo the album picker hands back, else FileUtil.getPicFile; read even when the
        // result is not RESULT_OK.
        val imagePath = data?.let { Album.parseResult(it).firstOrNull() } ?: FileUtil.getPicFile(context).absolutePath
        // Non-OK results are ignored, so a cancelled pick leaves the stored paths and images
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The city NewCityFragment hands back for operation 4112.
                4112 -> viewModel.city.set(data?.getStringExtra("city") ?: viewModel.city.get())
                1 -> {
                    // Request code 1 comes from openAlbumPicker in operation 4097; the path is
                    // stored in the view model and shown with corners rounded by 5 dp converted to
                    // pixels.
                    viewModel.transportImagePath = imagePath
                    val message = "--获取的图片路径-->$imagePath"
                    // The path is logged only when Logutils.isDebug() is true.
                    if (Logutils.isDebug()) {
                        Log.i(
                            "GLOBL_LOG_PREFIX-->" + CertificationFragment::class.simpleName,
                            message
                        )
                    }
                    binding.ivCertTransport.loadRoundedFileImage(
                        viewModel.transportImagePath,
                        DensityUtils.dipToPx(
                            requireContext(),
                            5f
                        )
                    )
                }

                // Request code 2 comes from operation 4098 and fills the driving-licence image in
                // the same way.
                2 -> {
                    viewModel.driveImagePath = imagePath
                    binding.ivCertDrive.loadRoundedFileImage(
                        viewModel.driveImagePath,
                        DensityUtils.dipToPx(
                            requireContext(),
                            5f
                        )
                    )
                }
            }
        }
    }

    override suspend fun handleOperation(operater: Int) {
        when (operater) {
            // Passes the current city to the picker and asks for a result under 4112, which
            // onActivityResult reads back from the city extra.
            4112 -> SimpleFragmentActivity.start(
                requireActivity(),
                SimpleClazzEntity(NewCityFragment::class.java),
                Bundle().apply {
                    putString("city", viewModel.city.get())
                },
                requestCode = 4112
            )

            // 4099 and 4100 open plain screens and expect no result.
            4099 -> {
                SimpleFragmentActivity.start(
                    requireContext(),
                    SimpleClazzEntity(CertCheckOneFragment::class.java)
                )
            }

            4100 -> {
                SimpleFragmentActivity.start(
                    requireContext(),
                    SimpleClazzEntity(CertGuideFragment::class.java)
                )
            }

            // Album results come back under request codes 1 and 2, which onActivityResult maps to
            // the transport and driving-licence photos.
            4097 -> {
                openAlbumPicker(requireActivity(), 1)
            }

            4098 -> {
                openAlbumPicker(requireActivity(), 2)
            }
        }
        // Base handling runs after the branch for every code, including codes not listed here.
        super.handleOperation(operater)
    }

    override fun release() {}
    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val getCityText = getString(R.string.person_get_city)
            // Returns when the city is null or equals the get-city prompt text, so the broadcast
            // replaces only a city that is already set to some other value.
            if ((viewModel.city.get() ?: getCityText) == getCityText) {
                return
            }

            val location = intent.getParcelableExtra<Location>("location")
            // If the location or its city extra is missing, the city becomes an empty string.
            viewModel.city.set(location?.extras?.getString("city", "") ?: "")
        }
    }

    override fun onDestroy() {
        requireActivity().unregisterReceiver(locationReceiver)
        super.onDestroy()
    }
}

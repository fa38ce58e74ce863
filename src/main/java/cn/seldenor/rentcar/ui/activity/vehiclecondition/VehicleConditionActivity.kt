/*
 * Shows the pickup and return condition of a rental car order, meaning mileage, remark and photo
 * lists taken from the launching intent and held in RentCarVehicleConditionViewModel. start packs
 * the order values into extras. release reads them back into the view model, chooses how each side
 * is filled and formatted from the scan flag and the order step, then attaches the four photo
 * adapters and their listeners. Photos picked in the album return through onActivityResult and are
 * compressed, then handed to the view model by photo type. The view model later drives the page
 * through handleOperation: 4116 redraws the exterior lists and 4117 closes the page with
 * RESULT_OK.
 */
package cn.seldenor.rentcar.ui.activity.vehiclecondition

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import cn.seldenor.apublic.cert.fragment.CertAuthOneFragment
import cn.seldenor.lpublic.data.entry.data.rentcar.ReturnCarConditionJson
import cn.seldenor.lpublic.data.entry.data.rentcar.TakeCarConditionJson
import cn.seldenor.lpublic.util.Logutils
import cn.seldenor.lpublic.util.StateBarUtils
import cn.seldenor.lpublic.util.iamgeutil.compressImage
import cn.seldenor.rentcar.R
import cn.seldenor.rentcar.databinding.RentcarActivityOrderDetailedVehicleConditionBinding
import cn.seldenor.rentcar.model.RentCarBaseActivity
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.yanzhenjie.album.Album
import java.io.File
import me.shouheng.compress.listener.CompressListener

/**
 * 车况
 */

class VehicleConditionActivity : RentCarBaseActivity<RentCarVehicleConditionViewModel, RentcarActivityOrderDetailedVehicleConditionBinding>() {

    /**
     * The adapters are created on first use from release, on the main thread, so unsynchronised
     * lazy init is enough.
     */
    private val exteriorAdapter: RentCarOtherPhotoAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createExteriorAdapter(this)
    }
    val interiorAdapter: RentCarOtherPhotoAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createInteriorAdapter(this)
    }
    val returnExteriorAdapter: RentCarOtherPhotoAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createReturnExteriorAdapter(this)
    }
    val returnInteriorAdapter: RentCarOtherPhotoAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createReturnInteriorAdapter(this)
    }

    /**
     * The helpers take the activity as a parameter, so each one reaches the view model and the
     * adapters through that instance.
     */
    companion object {

        /**
         * The extra keys here must match the ones read in release. The page is started for a
         * result, and RESULT_OK is returned when operation 4117 arrives.
         */
        fun start(
            activity: Activity, isScan: Int, orderId: String, orderStatus: Int,
            takeCarConditionJson: TakeCarConditionJson? = null, returnCarConditionJson: ReturnCarConditionJson? = null, requestCode: Int
        ) {
            // A null condition object is stored as a null entry under its key, which getParcelable
            // in release reads back as null for that side.
            val bundle = bundleOf(
                "isScan" to isScan,
                "orderId" to orderId,
                "orderStatus" to orderStatus,
                "takeCarConditionJson" to takeCarConditionJson,
                "returnCarConditionJson" to returnCarConditionJson
            )
            val intent = Intent(activity, VehicleConditionActivity::class.java)
            intent.putExtras(bundle)
            // requestCode is passed through unchanged, so the caller has to use it to tell this
            // page's result apart from others.
            activity.startActivityForResult(intent, requestCode)

        }

        private fun createInteriorAdapter(activity: VehicleConditionActivity): RentCarOtherPhotoAdapter {
            return RentCarOtherPhotoAdapter(activity).apply {
                // The adapter has to declare stable ids before it is attached. RecyclerView throws
                // if this changes while the adapter has observers, and attaching happens later in
                // release.
                setHasStableIds(true)
            }
        }

        /**
         * The other three factories build the same adapter type with the same setting. They differ
         * only in which lazy property they feed.
         */
        private fun createExteriorAdapter(activity: VehicleConditionActivity): RentCarOtherPhotoAdapter {
            return RentCarOtherPhotoAdapter(activity).apply {
                setHasStableIds(true)
            }
        }

        private fun createReturnInteriorAdapter(activity: VehicleConditionActivity): RentCarOtherPhotoAdapter {
            return RentCarOtherPhotoAdapter(activity).apply {
                setHasStableIds(true)
            }
        }

        private fun createReturnExteriorAdapter(activity: VehicleConditionActivity): RentCarOtherPhotoAdapter {
            return RentCarOtherPhotoAdapter(activity).apply {
                setHasStableIds(true)
            }
        }

        private fun openTakeExteriorAlbum(activity: VehicleConditionActivity) {
            // Request code 4353 routes the album result to the pickup branch of onActivityResult,
            // where each file is sent with photo type 1. The selection limit makes this pick plus
            // the existing photos total nine: with 3 URLs already in takeCarPhotoUrls, the picker
            // allows 6 more.
            Album.album(activity)
                .requestCode(4353)
                .toolBarColor(ContextCompat.getColor(activity, cn.seldenor.lpublic.R.color.public_app_color))
                .statusBarColor(ContextCompat.getColor(activity, cn.seldenor.lpublic.R.color.public_app_color))
                .title(activity.getString(R.string.rentcar_upload_make_photos))
                .selectCount(9 - activity.viewModel.takeCarPhotoUrls.size)
                .columnCount(3)
                .camera(true)
                .start()
        }

        private fun showTakeExteriorImage(activity: VehicleConditionActivity, position: Int) {
            // position comes from the exterior adapter's click callback and indexes
            // takeCarPhotoUrls directly, so it matches only while that adapter shows this same
            // list.
            val takeCarPhotos = activity.viewModel.takeCarPhotoUrls[position]
            RentCarBigImageActivity.start(activity,takeCarPhotos)
        }

        private fun showTakeInteriorImage(activity: VehicleConditionActivity, position: Int) {
            // takeCarUploadUrls is filled from insideUrlPhoto only in release's branch where
            // pageState is not 0.
            val carUploadUrls = activity.viewModel.takeCarUploadUrls[position]
            RentCarBigImageActivity.start(activity,carUploadUrls)
        }

        private fun removeTakeExteriorPhoto(activity: VehicleConditionActivity, position: Int) {
            // Deleting works only at step 1, the step where release loads the pickup fields
            // unformatted. At any other step the callback leaves the lists untouched.
            if (activity.viewModel.currentStep == 1) {
                // URLs and image paths are parallel lists filled pairwise in release, so both drop
                // the same index to keep each URL matched with its path before setPhotos redraws
                // from the shortened list.
                activity.viewModel.takeCarPhotoUrls.removeAt(position)
                activity.viewModel.takeCarImagePaths.removeAt(position)
                activity.exteriorAdapter.setPhotos(activity.viewModel.takeCarPhotoUrls)
            }
        }

        private fun openReturnExteriorAlbum(activity: VehicleConditionActivity) {
            // Works like the pickup picker, except that request code 4354 maps to photo type 2 and
            // the limit is counted from returnCarPhotoUrls.
            Album.album(activity)
                .requestCode(4354)
                .toolBarColor(ContextCompat.getColor(activity, cn.seldenor.lpublic.R.color.public_app_color))
                .statusBarColor(ContextCompat.getColor(activity, cn.seldenor.lpublic.R.color.public_app_color))
                .title(activity.getString(R.string.rentcar_upload_make_photos))
                .selectCount(9 - activity.viewModel.returnCarPhotoUrls.size)
                .columnCount(3)
                .camera(true)
                .start()
        }

        private fun showReturnExteriorImage(activity: VehicleConditionActivity, position: Int) {
            val returnCarPhotoUrls = activity.viewModel.returnCarPhotoUrls[position]
            RentCarBigImageActivity.start(activity,returnCarPhotoUrls)
        }

        private fun showReturnInteriorImage(activity: VehicleConditionActivity, position: Int) {
            val returnCarUploadUrls = activity.viewModel.returnCarUploadUrls[position]
            RentCarBigImageActivity.start(activity,returnCarUploadUrls)
        }

        private fun removeReturnExteriorPhoto(activity: VehicleConditionActivity, position: Int) {
            // Return photos can be deleted only at step 4, where release loads the return fields
            // unformatted. The pair of lists is then trimmed at one index, as on the pickup side.
            if (activity.viewModel.currentStep == 4) {
                activity.viewModel.returnCarPhotoUrls.removeAt(position)
                activity.viewModel.returnCarImagePaths.removeAt(position)
                activity.returnExteriorAdapter.setPhotos(activity.viewModel.returnCarPhotoUrls)
            }
        }


    }

    /**
     * Only a successful compression reaches the view model, as the compressed file's absolute path
     * together with photoType. On error the image is dropped, and the message is logged only when
     * Logutils enables logging.
     */
    private fun compressAndUploadPhoto(path: String, photoType: Int) {
        compressImage(this, File(path), object : CompressListener {
            override fun onStart() {
                if (Logutils.isLogEnabled()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Start".toString())
                }
            }

            override fun onError(e: Throwable?) {
                val message = "Compress Error ：$e"
                if (Logutils.isLogEnabled()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, message.toString())
                }
            }

            override fun onSuccess(file: File?) {
                viewModel.updateImage(file?.absolutePath ?: "", photoType)
            }
        })
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Gives the data-binding layout the view model, so the observable fields that release sets
        // appear in the views without further calls.
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<RentCarVehicleConditionViewModel> {
        return RentCarVehicleConditionViewModel::class.java
    }

    override fun initialize() {

    }

    override fun onBeforeCreate() {
        StateBarUtils.setStatusBarColor(window, ContextCompat.getColor(this, cn.seldenor.lpublic.R.color.public_gray_d1f8f))
        StateBarUtils.clearDarkIcon(window)

    }

    override fun getLayout(): Int {
        return R.layout.rentcar_activity_order_detailed_vehicle_condition
    }

    /**
     * Maps the album result to a photo type: 4353 gives 1 for pickup and 4354 gives 2 for return,
     * while a cancelled pick or another code does nothing. Each selected path is compressed and
     * handed on separately, so picking three images makes three updateImage calls.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 选择图片成功回调
        if (requestCode == 4353 && resultCode == Activity.RESULT_OK) {
            for (i in 0 until (Album.parseResult(data).size)) {
                val path = Album.parseResult(data)[i]
                compressAndUploadPhoto(path, 1)
            }
        } else if (requestCode == 4354 && resultCode == Activity.RESULT_OK) {
            for (i in 0 until (Album.parseResult(data).size)) {
                val path = Album.parseResult(data)[i]
                compressAndUploadPhoto(path, 2)
            }
        }

    }
    @SuppressLint("SetTextI18n")
    override fun release(){
        // Missing extras fall back to pageState 0, carId "" and step 0. Step 0 matches no branch
        // of the when below, so the fields are left unset.
        intent?.extras?.let {
            viewModel.pageState.set(it.getInt("isScan",0))
            viewModel.carId = it.getString("orderId") ?: ""
            val orderStatus = it.getInt("orderStatus", 0)
            viewModel.currentStep = orderStatus
            // bundleOf in start stores these objects as Parcelables, so they are read back with
            // getParcelable under the same keys.
            viewModel.takeCarCondition = it.getParcelable("takeCarConditionJson")
            viewModel.returnCarCondition = it.getParcelable("returnCarConditionJson")
        }

        // With pageState 0 the order step decides each side. Step 1 loads pickup raw. Steps 2 and
        // 3 show pickup formatted with return photo state 0. Steps 4 to 6 show pickup formatted
        // with return photo state 1. Any other step sets nothing.
        if (viewModel.pageState.get()==0) {
            when (viewModel.currentStep) {
                1,4,5,6 -> {
                    // Step 1 loads the pickup values unformatted, so carMileage 1200 becomes
                    // "1200". Without a takeCarCondition, the mileage, remark and lists keep what
                    // they held.
                    if (viewModel.currentStep==1){
                        viewModel.takeCarPhotoState.set(1)
                        if (viewModel.takeCarCondition!=null){
                            viewModel.takeCarMileage.set(viewModel.takeCarCondition?.carMileage.toString())
                            viewModel.takeCarRemark.set(viewModel.takeCarCondition?.remake ?: "")
                            viewModel.takeCarPhotoUrls.clear()
                            viewModel.takeCarImagePaths.clear()
                            // Each photo adds its url and its urlImg at the same index of two
                            // lists. The delete helpers depend on that alignment.
                            viewModel.takeCarCondition?.urlPhoto?.forEach {
                                viewModel.takeCarPhotoUrls.add(it.url)
                                viewModel.takeCarImagePaths.add(it.urlImg)
                            }
                        }
                        viewModel.returnCarPhotoState.set(0)
                    }else{
                        // From step 4 on, the pickup side is formatted: mileage 1200 becomes
                        // "1200km", and the remark gets the rentcar_remark string and a colon in
                        // front.
                        viewModel.takeCarPhotoState.set(0)
                        viewModel.takeCarMileage.set("${viewModel.takeCarCondition?.carMileage}km")
                        viewModel.takeCarRemark.set("${getString(R.string.rentcar_remark)}:${viewModel.takeCarCondition?.remake?:null}")
                        viewModel.takeCarPhotoUrls.clear()
                        viewModel.takeCarImagePaths.clear()
                        viewModel.takeCarCondition?.urlPhoto?.forEach {
                            viewModel.takeCarPhotoUrls.add(it.url)
                            viewModel.takeCarImagePaths.add(it.urlImg)
                        }
                        // Step 4 loads the return side unformatted with returnCarPhotoCount 1, the
                        // same step at which removeReturnExteriorPhoto allows deletes.
                        if (viewModel.currentStep==4){
                            viewModel.returnCarPhotoState.set(1)
                            viewModel.returnCarPhotoCount.set(1)
                            if (viewModel.returnCarCondition!=null){
                                viewModel.returnCarMileage.set(viewModel.returnCarCondition?.carMileage.toString())
                                viewModel.returnCarRemark.set(viewModel.returnCarCondition?.remake ?: "")
                                viewModel.returnCarPhotoUrls.clear()
                                viewModel.returnCarImagePaths.clear()
                                viewModel.returnCarCondition?.urlPhoto?.forEach {
                                    viewModel.returnCarPhotoUrls.add(it.url)
                                    viewModel.returnCarImagePaths.add(it.urlImg)
                                }
                            }
                        }else{
                            // Steps 5 and 6 format the return side the same way as the pickup
                            // side, with returnCarPhotoCount 0.
                            viewModel.returnCarPhotoState.set(1)
                            viewModel.returnCarPhotoCount.set(0)
                            viewModel.returnCarMileage.set("${viewModel.returnCarCondition?.carMileage}km")
                            viewModel.returnCarRemark.set("${getString(R.string.rentcar_remark)}:${viewModel.returnCarCondition?.remake?:null}")
                            viewModel.returnCarPhotoUrls.clear()
                            viewModel.returnCarImagePaths.clear()
                            viewModel.returnCarCondition?.urlPhoto?.forEach {
                                viewModel.returnCarPhotoUrls.add(it.url)
                                viewModel.returnCarImagePaths.add(it.urlImg)
                            }

                        }
                    }


                }
                // Steps 2 and 3 fill only the pickup side, formatted. The return photo state is 0
                // and the return fields are not touched.
                2, 3 -> {
                    viewModel.takeCarPhotoState.set(0)
                    viewModel.takeCarMileage.set("${viewModel.takeCarCondition?.carMileage}km")
                    viewModel.takeCarRemark.set("${getString(R.string.rentcar_remark)}:${viewModel.takeCarCondition?.remake?:null}")
                    viewModel.takeCarPhotoUrls.clear()
                    viewModel.takeCarImagePaths.clear()
                    viewModel.takeCarCondition?.urlPhoto?.forEach {
                        viewModel.takeCarPhotoUrls.add(it.url)
                        viewModel.takeCarImagePaths.add(it.urlImg)
                    }
                    viewModel.returnCarPhotoState.set(0)
                }
            }
        }else{
            // A non-zero pageState formats each condition that is present and also fills the
            // interior lists from insideUrlPhoto. A missing condition leaves its side's fields as
            // they were, and returnCarPhotoState becomes 1 only when returnCarCondition exists.
            viewModel.takeCarPhotoState.set(0)
            viewModel.returnCarPhotoCount.set(0)
            viewModel.takeCarCondition?.let {
                viewModel.takeCarMileage.set("${it.carMileage}km")
                viewModel.takeCarRemark.set("${getString(R.string.rentcar_remark)}:${it.remake}")
                viewModel.takeCarPhotoUrls.clear()
                viewModel.takeCarImagePaths.clear()
                // Interior URLs and local paths form a second parallel pair. Clearing them with
                // the exterior pair means no list keeps entries from before this load.
                viewModel.takeCarUploadUrls.clear()
                viewModel.takeCarLocalPaths.clear()
                viewModel.takeCarCondition?.urlPhoto?.forEach {photo ->
                    viewModel.takeCarPhotoUrls.add(photo.url)
                    viewModel.takeCarImagePaths.add(photo.urlImg)
                }
                viewModel.takeCarCondition?.insideUrlPhoto?.forEach {photo ->
                    viewModel.takeCarUploadUrls.add(photo.url)
                    viewModel.takeCarLocalPaths.add(photo.urlImg)
                }
            }
            viewModel.returnCarCondition?.let {
                viewModel.returnCarPhotoState.set(1)
                viewModel.returnCarMileage.set("${it.carMileage}km")
                viewModel.returnCarRemark.set("${getString(R.string.rentcar_remark)}:${it.remake?:null}")
                viewModel.returnCarPhotoUrls.clear()
                viewModel.returnCarImagePaths.clear()
                viewModel.returnCarUploadUrls.clear()
                viewModel.returnCarLocalPaths.clear()
                viewModel.returnCarCondition?.urlPhoto?.forEach {photo ->
                    viewModel.returnCarPhotoUrls.add(photo.url)
                    viewModel.returnCarImagePaths.add(photo.urlImg)
                }
                viewModel.returnCarCondition?.insideUrlPhoto?.forEach {photo ->
                    viewModel.returnCarUploadUrls.add(photo.url)
                    viewModel.returnCarLocalPaths.add(photo.urlImg)
                }
            }
        }


        //提车照片recycler
        binding.recyclerDepartureDetailsVehiclePhoto.addItemDecoration(SpacingItemDecoration(5, 0))
        binding.recyclerDepartureDetailsInteriorVehiclePhoto.addItemDecoration(SpacingItemDecoration(5, 0))
        binding.recyclerDepartureDetailsVehiclePhoto.adapter = exteriorAdapter
        binding.recyclerDepartureDetailsInteriorVehiclePhoto.adapter = interiorAdapter
        // The first updateData argument is 1 for pickup when pageState is 0, and 3 on both sides
        // otherwise. The interior adapters receive data only in the second case, so with pageState
        // 0 they are attached without any data passed to them.
        if (viewModel.pageState.get()==0){
            exteriorAdapter.updateData(1, viewModel.takeCarPhotoUrls, viewModel.currentStep)
        }else{
            exteriorAdapter.updateData(3, viewModel.takeCarPhotoUrls, viewModel.currentStep)
            interiorAdapter.updateData(3, viewModel.takeCarUploadUrls, viewModel.currentStep)
        }


        // Only the exterior adapters get add and delete listeners. The interior lists respond only
        // to item clicks, which open the full image.
        exteriorAdapter.setOnAddClickListener {
            openTakeExteriorAlbum(this)
        }
        // Each callback receives the clicked position, which the helper uses as an index into the
        // view-model list this adapter was given.
        exteriorAdapter.setOnItemClickListener {
            showTakeExteriorImage(this, it)
        }
        interiorAdapter.setOnItemClickListener{
            showTakeInteriorImage(this,it)

        }
        exteriorAdapter.setOnItemDeleteListener {
            removeTakeExteriorPhoto(this, it)
        }


        //上门取车照片recycler
        binding.recyclerReturnTheCarVehiclePhoto.addItemDecoration(SpacingItemDecoration(5, 0))
        binding.recyclerReturnTheCarDetailsInteriorVehiclePhoto.addItemDecoration(SpacingItemDecoration(5, 0))
        binding.recyclerReturnTheCarVehiclePhoto.adapter = returnExteriorAdapter
        binding.recyclerReturnTheCarDetailsInteriorVehiclePhoto.adapter = returnInteriorAdapter
        // Same mode choice as for pickup, with 2 instead of 1 when pageState is 0.
        if (viewModel.pageState.get()==0){
            returnExteriorAdapter.updateData(2, viewModel.returnCarPhotoUrls, viewModel.currentStep)
        }else{
            returnExteriorAdapter.updateData(3, viewModel.returnCarPhotoUrls, viewModel.currentStep)
            returnInteriorAdapter.updateData(3, viewModel.returnCarUploadUrls, viewModel.currentStep)
        }


        // The return-side listeners mirror the pickup ones, with album request 4354 and deletion
        // allowed only at step 4.
        returnExteriorAdapter.setOnAddClickListener {
            openReturnExteriorAlbum(this)
        }
        returnExteriorAdapter.setOnItemClickListener {
            showReturnExteriorImage(this, it)
        }
        returnInteriorAdapter.setOnItemClickListener {
            showReturnInteriorImage(this, it)
        }

        returnExteriorAdapter.setOnItemDeleteListener {
            removeReturnExteriorPhoto(this, it)
        }
    }

    /**
     * The base class handles every code first. This page then reacts only to 4116 and 4117.
     */
    override suspend fun handleOperation(operater: Int) {
        super.handleOperation(operater)
        when (operater) {
            // refresh the photo lists
            4116 -> {
                // Only the exterior lists are refreshed here. Interior lists are filled once in
                // release.
                exteriorAdapter.setPhotos(viewModel.takeCarPhotoUrls)
                // Both adapters are reset from the view model's current URL lists, so photos added
                // after release show up.
                returnExteriorAdapter.setPhotos(viewModel.returnCarPhotoUrls)
            }
            // close the page with a result
            4117 -> {
                // The empty Intent carries no data, so the caller learns only that RESULT_OK came
                // back for its request code.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }

    }

}

/*
 * Drives the profile screen, reached by tapping the avatar in the first row of the hub's list. One
 * test writes a blue 64×64 PNG, answers the album request with it, and waits until the backend
 * keeps an avatar path ending in -avatar-10001.png after exactly one modifyAvatar call. The other
 * seeds a rent-car owner record for uid 10001 and checks that the profile shows its name and
 * credit code and that getOwnerStatus was asked once with that uid. It then opens the licence row
 * and checks that both photos show at a real size, loaded from the seeded paths.
 */
package com.bellano.module_person

import android.Manifest
import cn.seldenor.lpublic.answerAlbum
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.tap
import cn.seldenor.lpublic.waitFor
import com.bellano.module_person.databinding.PersonFragmentInfoBindingImpl
import com.bellano.module_person.databinding.PersonLayoutMainTitleBindingImpl
import com.bellano.module_person.ui.center.PersonalCenterFragment
import com.bellano.module_person.ui.main.PersonalMainFragment
import com.bellano.module_person.ui.vehicle.PersonalShopPhotoFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * 29.4, from the hub's avatar (the profile): a photo picked for the avatar is compressed and sent as
 * modifyAvatar; a rent-car shop owner's profile shows the shop from getShopInfo, and its business
 * licence row opens the licence and shop photos.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonAvatarShopTest : PersonHomeBase() {

    /**
     * Waits until the hub's list has laid out a child before reading row 0's binding; getBinding
     * is forced non-null, so this fails if that row was not inflated through data binding.
     */
    private fun profile(): Activity {
        val hub = hub()
        val top = hub.page<PersonalMainFragment>().dataBinding.rvMain
        waitFor("hub's top") { top.childCount > 0 }
        tap(DataBindingUtil.getBinding<PersonLayoutMainTitleBindingImpl>(top.getChildAt(0))!!.ivAvator)
        return follow()
    }

    /**
     * Casts to the generated Impl because the tests need its mboundView fields, which the binding
     * interface does not expose.
     */
    private val Activity.info get() = page<PersonalCenterFragment>().binding as PersonFragmentInfoBindingImpl

    @Test
    fun pickedPhotoBecomesTheAvatar() {
        val profile = profile()
        // Granted before the tap so that the next activity started for a result is the GET_CONTENT
        // picker the assert below checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(profile.info.mboundView1)
        val picker = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)

        val photo = File(app.cacheDir, "picked.png")
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        profile.answerAlbum(picker.intent, photo)
        // Matching only the suffix ties the kept avatar to driver 10001 without depending on the
        // rest of the stored name.
        waitFor("avatar kept") { backend.state().driverById(10001).get("avatar").asString.endsWith("-avatar-10001.png") }
        assertEquals(1, backend.calls("user/modifyAvatar").size)
    }

    @Test
    fun shopOwnerSeesTheShopAndItsPhotos() {
        businessOnly(11)
        // Seeded before profile() so that the profile's requests find this owner; ownerUid must
        // equal the logged-in driver's 10001.
        backend.state().list("rentcarOwners").add(JsonObject().apply {
            addProperty("ownerId", 1); addProperty("ownerUid", 10001); addProperty("status", 1)
            addProperty("ownerName", "西湖租车行"); addProperty("creditCode", "91330100MA2A000001"); addProperty("ownerMobile", "0571-88880001")
            addProperty("storeShortAddress", "文三路 1 号"); addProperty("ownerLicensePhoto", "files/licence-10001.png")
            addProperty("ownerAvatar", "files/shop-10001.png"); addProperty("adCode", "330106"); addProperty("cityName", "杭州市")
            addProperty("lat", "30.26"); addProperty("lon", "120.17"); addProperty("ownerAddressDetails", "文三路 1 号")
        })
        val profile = profile()
        profile.window.decorView.text("西湖租车行")
        profile.window.decorView.text("91330100MA2A000001")
        // single() also checks that the owner status was asked exactly once.
        assertEquals("10001", backend.calls("rentcar/getOwnerStatus").single().params["ownerUid"])

        tap(profile.info.flWithdrawalWay) // the business licence row
        val photos = follow().page<PersonalShopPhotoFragment>().binding
        val shown = listOf(photos.ivUploadVehicleCarimg1, photos.ivUploadVehicleCarimg2)
        // Each try calls settle(1) so the image loads can advance; the raised tries give both
        // pictures room to arrive before the drawable check.
        waitFor("photos", tries = 400) { settle(1); shown.all { it.drawable != null } }
        assertTrue(shown.all { it.isShown && it.width > 0 && it.height > 0 })
        // The model holds full URLs, which are the backend base URL plus the seeded paths;
        // stripping the base leaves, for example, files/licence-10001.png, in left-then-right
        // order.
        assertEquals(listOf("files/licence-10001.png", "files/shop-10001.png"),
            listOf(photos.model!!.leftPhoto.get(), photos.model!!.rightPhoto.get()).map { it!!.substringAfter(backend.baseUrl()) })
    }
}

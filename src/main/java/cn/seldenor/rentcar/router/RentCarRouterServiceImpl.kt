/*
 * Implements the shared RentCarRouterService so that other modules can open rent-car screens
 * without referring to their activity classes. The @ServiceProvider annotation is what lets
 * AppJoint2.service find this class. Each method builds an explicit Intent with string-keyed
 * extras for the target screen and starts it from the caller's activity.
 */
package cn.seldenor.rentcar.router

import android.app.Activity
import android.content.Intent
import android.location.Location
import cn.seldenor.lpublic.router.RentCarRouterService
import cn.seldenor.rentcar.ui.activity.auth.RentCarReauthDetailActivity
import cn.seldenor.rentcar.ui.activity.certification.CertificationShopActivity
import cn.seldenor.rentcar.ui.activity.control.CarRentalUseTheCarControlActivity
import cn.seldenor.rentcar.ui.activity.orderdetailed.OrderDetailedActivity
import cn.seldenor.rentcar.ui.activity.vehicle.UploadVehicleActivity
import cn.seldenor.rentcar.ui.activity.vehicle.auth.RentCarVehicleReauthDetailActivity
import com.appjoint2.annotations.ServiceProvider

@ServiceProvider
class RentCarRouterServiceImpl : RentCarRouterService {
    /**
     * The location goes to the shop reauth detail screen under the "location" key.
     */
    override fun openRentCarMap(activity: Activity, location: Location) {
        val intent = Intent(activity, RentCarReauthDetailActivity::class.java)
        intent.putExtra("location", location)
        activity.startActivity(intent)
    }

    override fun openRentOrder(activity: Activity, orderId: String) {
        val intent = Intent(activity, OrderDetailedActivity::class.java)
        intent.putExtra("orderId", orderId)
        activity.startActivity(intent)
    }

    override fun openRentCar(activity: Activity, carId: String) {
        val intent = Intent(activity, RentCarVehicleReauthDetailActivity::class.java)
        intent.putExtra("carId", carId)
        activity.startActivity(intent)
    }

    /**
     * Opens the upload screen instead of the detail screen, with flag passed alongside carId.
     */
    override fun openRentCarWithFlag(activity: Activity, carId: String, flag: Int) {
        val intent = Intent(activity, UploadVehicleActivity::class.java)
        intent.putExtra("flag", flag)
        intent.putExtra("carId", carId)
        activity.startActivity(intent)
    }

    /**
     * Building the intent is left to the control activity's start helper.
     */
    override fun openRentEquipment(activity: Activity, equipmentNo: String) {
        CarRentalUseTheCarControlActivity.start(activity, equipmentNo)
    }

    /**
     * 打开店铺认证页面，以请求码 16 等待结果
     */
    override fun openRentCertify(activity: Activity, flag: Int, isReauth: Boolean, location: Location) {
        val intent = Intent(activity, CertificationShopActivity::class.java)
        intent.putExtra("flag", flag)
        intent.putExtra("isReauth", isReauth)
        intent.putExtra("location", location)
        // Request code 16 is the code RentCarReauthDetailActivity.onActivityResult checks before
        // it reloads shop data.
        activity.startActivityForResult(intent, 16)
    }
}

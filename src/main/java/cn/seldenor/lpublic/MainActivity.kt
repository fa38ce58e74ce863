package cn.seldenor.lpublic

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.seldenor.lpublic.router.AppRouterService
import com.appjoint2.core.AppJoint2

/**
 * Target of the full-screen order notification: this module cannot name the app's home screen, so
 * it hands over to AppRouterService.openHome and closes.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appRouterService = AppJoint2.service(AppRouterService::class.java)
            ?: throw RuntimeException("Service ${AppRouterService::class.java.name} cannot resolved!!!")
        appRouterService.openHome(this)
        finish()
    }
}

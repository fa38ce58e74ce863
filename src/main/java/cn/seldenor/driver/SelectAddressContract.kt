/*
 * Builds the intent that opens the Baidu address picker and turns its reply into an
 * OrderLocationBean.
 */
package cn.seldenor.driver

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import cn.seldenor.lbaidu.BaiduSelectAddressActivity
import cn.seldenor.lpublic.data.entry.data.main.OrderLocationBean

class SelectAddressContract: ActivityResultContract<Unit, OrderLocationBean?>() {

        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent(context, BaiduSelectAddressActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): OrderLocationBean? {
            // Returns null when there is no intent or the result code is not 1001.
            return intent?.takeIf { resultCode == 1001 }
                ?.let {
                    OrderLocationBean(
                        id = 0,
                        user_id = 0,
                        address = it.getStringExtra("RESULT_TITLE") ?: "???",
                        lon = it.getDoubleExtra("RESULT_LON", 0.0).toString(),
                        lat = it.getDoubleExtra("RESULT_LAT", 0.0).toString(),
                        created_at = 0
                    )
                }
        }
    }

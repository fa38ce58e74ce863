/*
 * Shows the activity_main layout when created and adds no behaviour beyond AppCompatActivity.
 */
package cn.seldenor.lbaidu

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}

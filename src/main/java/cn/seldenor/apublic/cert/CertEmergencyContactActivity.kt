/*
 * Edits an emergency contact's name and phone and returns them to the caller through the companion
 * contract. The caller launches it with a "name-phone" string, and onCreate seeds the saved-state
 * Model from that string once. The bound layout edits the two LiveData fields. submit validates
 * them and finishes with both values as RESULT_OK extras, which parseResult turns back into an
 * EmergencyContact.
 */
package cn.seldenor.apublic.cert

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import cn.seldenor.apublic.cert.databinding.CertActivityEmergencyContactBinding

class CertEmergencyContactActivity : AppCompatActivity() {

    companion object {

        /**
         * Input and result use different shapes: the input is one combined string under
         * "init_value", while the result comes back as separate "phone" and "name" extras.
         */
        val contract: ActivityResultContract<String?, EmergencyContact?> =
            object : ActivityResultContract<String?, EmergencyContact?>() {
                override fun createIntent(context: Context, input: String?): Intent {
                    return Intent(context, CertEmergencyContactActivity::class.java)
                        .apply {
                            putExtra("init_value", input)
                        }
                }

                // Any result code other than RESULT_OK yields null, and so does an OK result with
                // no Intent. A missing extra becomes an empty string rather than null.
                override fun parseResult(resultCode: Int, intent: Intent?): EmergencyContact? {
                    return if (resultCode != Activity.RESULT_OK) {
                        null
                    } else {
                        intent?.let {
                            EmergencyContact(
                                it.getStringExtra("phone") ?: "",
                                it.getStringExtra("name") ?: ""
                            )
                        }
                    }
                }
            }
    }

    data class EmergencyContact(val phone: String, val name: String)

    private val viewModel by viewModels<Model>()
    private lateinit var binding: CertActivityEmergencyContactBinding

    @Suppress("SpellCheckingInspection")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.cert_activity_emergency_contact)
        binding.model = getModel()
        // init_value is "name-phone"
        if (savedInstanceState == null) intent.getStringExtra("init_value")?.split('-')?.let {
            val t = it[0]
            val m = it[1]
            getModel().run {
                emergencyContactName.value = t
                emergencyContactPhone.value = m
            }
        }
        binding.backImage.setOnClickListener { finish() }
        binding.commitButton.setOnClickListener { submit() }
    }

    private fun submit() {
        // Null LiveData values are treated as empty, so they fail the checks below instead of
        // being returned.
        val phone = getModel().emergencyContactPhone.value ?: ""
        val name = getModel().emergencyContactName.value ?: ""
        when {
            // Only the length is checked: "1234567890" (10 characters) is rejected, while any 11
            // or more characters pass. The phone check runs first, so at most one toast appears
            // per tap.
            phone.length < 11 -> {
                Toast.makeText(this, R.string.cert_valid_phone_number_required, Toast.LENGTH_SHORT)
                    .show()
            }
            name.isEmpty() -> {
                Toast.makeText(this, R.string.cert_contact_name_cannot_be_empty, Toast.LENGTH_SHORT)
                    .show()
            }
            else -> {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("phone", phone)
                    putExtra("name", name)
                })
                finish()
            }
        }
    }

    fun getModel(): Model = viewModel

    class Model(savedStateHandle: SavedStateHandle) : ViewModel() {
        /**
         * Both fields default to "" and are kept in saved state, so typed values survive
         * recreation.
         */
        val emergencyContactPhone = savedStateHandle.getLiveData("emergency_phone", "")
        val emergencyContactName = savedStateHandle.getLiveData("emergency_name", "")
    }

}

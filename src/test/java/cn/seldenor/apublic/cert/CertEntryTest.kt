/*
 * Exercises the cert router services obtained from AppJoint2 under Robolectric by calling each
 * entry on a plain host activity and reading the activity it started for a result. The opened
 * helper bundles one call with that read, so every call is paired with its own read and a start is
 * never left queued for the next check. Each test compares the started screen's class name, the
 * request code and the extras against the numbers it passed in.
 */
package cn.seldenor.apublic.cert

import android.app.Activity
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.router.CertRouterService
import cn.seldenor.lpublic.router.HalouCertRouterService
import cn.seldenor.lpublic.router.IntercityCertRouterService
import cn.seldenor.lpublic.router.SpeciallyCertRouterService
import cn.seldenor.lpublic.router.SubstituteCertRouterService
import cn.seldenor.lpublic.router.TaxiCertRouterService
import com.appjoint2.core.AppJoint2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * N5 (and the cert entries of N3/N4): each business's cert entry, looked up through AppJoint2 and
 * called as the driver's main screen calls it (step flag, certify id), opens that business's
 * CertAuth screen with them, request 16; the intercity one carries the co-driver and modification
 * flags; the cert router opens the add-vehicle screen and the review result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CertEntryTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own host and its own
     * queue of started activities.
     */
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun opened(open: () -> Unit): Pair<android.content.Intent, Int> {
        open()
        // This takes the next start off the shadow's queue; if the call started nothing it is null
        // and the next line fails the test.
        val started = shadowOf(host).nextStartedActivityForResult
        return started.intent to started.requestCode
    }

    @Test
    fun eachBusinessOpensItsCertScreenWithStepAndCertifyId() {
        // Each pair holds the expected screen class and a lambda, so opened makes the call only
        // when that case's turn comes.
        val cases = listOf(
            "cn.seldenor.speciallycert.CertAuthActivity" to {
                AppJoint2.service(SpeciallyCertRouterService::class.java)!!.openSpeciallyCert(host, 17, 301, false)
            },
            "cn.seldenor.haloucert.CertAuthActivity" to {
                AppJoint2.service(HalouCertRouterService::class.java)!!.openHalouCert(host, 19, 301, false)
            },
            "cn.seldenor.substitute.cert.SubstituteCertAuthInformationActivity" to {
                AppJoint2.service(SubstituteCertRouterService::class.java)!!.openSubstituteCert(host, 18, 301, false)
            },
            "cn.seldenor.taxi.cert.TaxiCertAuthActivity" to {
                AppJoint2.service(TaxiCertRouterService::class.java)!!.openTaxiCert(host, 16, 301, true)
            },
        )
        // Index-aligned with cases: each case passes its flag as the second argument, so Halou at
        // index 1 passes 19 and must get 19 back.
        val flags = listOf(17, 19, 18, 16)
        cases.forEachIndexed { i, (screen, open) ->
            val (intent, request) = opened(open)
            assertEquals(screen, intent.component!!.className)
            // All four expect request 16; the taxi case also passes 16 as its flag, so only the
            // other three tell the request code apart from the flag.
            assertEquals(16, request)
            assertEquals(flags[i], intent.getIntExtra("flag", 0))
            assertEquals(301, intent.getIntExtra("certifyId", 0))
            // Only index 3, the taxi call, passes true as the last argument; the default of false
            // means an absent extra also satisfies the other three.
            assertEquals(i == 3, intent.getBooleanExtra("isReauth", false))
        }
    }

    @Test
    fun intercityEntryCarriesCoDriverAndModification() {
        val service = AppJoint2.service(IntercityCertRouterService::class.java)!!
        val (main, _) = opened { service.openIntercityCert(host, 16, 301, false) }
        assertEquals("cn.seldenor.intercitycert.CertAuthActivity", main.component!!.className)
        // The defaults of true make this fail when either extra is missing, so both must be
        // present and false.
        assertTrue(!main.getBooleanExtra("isCoDriver", true) && !main.getBooleanExtra("isModification", true))

        val (coDriver, request) = opened { service.toIntercityCertAuthActivity(host, 16, 301, false, isCoDriver = true, isModification = true) }
        assertEquals(16, request)
        assertTrue(coDriver.getBooleanExtra("isCoDriver", false))
        assertTrue(coDriver.getBooleanExtra("isModification", false))
        // With a default of true, editVehicle must be present and false.
        assertEquals(false, coDriver.getBooleanExtra("editVehicle", true))
    }

    @Test
    fun certRouterOpensAddVehicleAndReviewResult() {
        val service = AppJoint2.service(CertRouterService::class.java)!!
        // openCertify's second and third arguments come back as the "mid" extra and the request
        // code, 7 and 21.
        val (addCar, addRequest) = opened { service.openCertify(host, 7, 21) }
        assertEquals(CertAddCarActivity::class.java.name, addCar.component!!.className)
        assertEquals(7, addCar.getIntExtra("mid", 0))
        assertEquals(21, addRequest)

        val (result, resultRequest) = opened { service.openCert(host, 301) }
        assertEquals(CertReauthDetailActivity::class.java.name, result.component!!.className)
        assertEquals(301, result.getIntExtra("certifyId", 0))
        // openCert takes no request code, and the review result is expected to start under 17.
        assertEquals(17, resultRequest)
    }
}

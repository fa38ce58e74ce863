/*
 * Chooses and draws the seat-selection screen from the activity's launch intent. A drivers extra
 * leads to the driver list screen. Otherwise a seats extra is parsed into a seat map and pushed
 * through setCarSeatState, and an intent with neither extra throws.
 */
package cn.seldenor.intercitybus.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/**
 * 描述：座位图渲染
 */
internal class SeatSelectRenderer(private val activity: InterCitySeatSelectActivity) {
  @Composable
  fun renderSeatSelect(setCarSeatState: (CarSeats) -> Unit) {
    // remember keeps the chosen composable lambda across recompositions, so the intent is
    // inspected only on first composition.
    remember<@Composable () -> Unit> {
      val intent = activity.intent
      if (intent.hasExtra("drivers")) {
        val driversJson = intent.getStringExtra("drivers")
        val element = JsonParser.parseString(driversJson ?: "[]")
        // If parseDrivers fails and returns null, the screen shows an empty driver list.
        val drivers = element.parseDrivers() ?: emptyList()
        return@remember @Composable {
          activity.showAvailableDrivers(
            availableDrivers = drivers,
            selectedCarSeat = setCarSeatState,
          )
        }
      }
      if (!intent.hasExtra("seats")) {
        throw RuntimeException("None Initial Data")
      }
      return@remember @Composable {
        key(Unit) {
          // Parsed inside the composable; the seats are pushed once when this enters
          // composition.
          val seatsJson = activity.intent.getStringExtra("seats")
          val element = JsonParser.parseString(seatsJson)
          val seatsDTO = gson.fromJson<List<FlightsSeatsDTO>>(
            element,
            object : TypeToken<List<FlightsSeatsDTO>>() {}.type
          )
          seatsDTO?.let {
            val carSeats = buildCarSeats(seatsDTO)
            // LaunchedEffect(Unit) runs once each time this enters composition, so recompositions
            // do not push the seat map again.
            LaunchedEffect(Unit) {
              setCarSeatState(carSeats)
            }
          }
        }
      }
    }.invoke()
  }

}

/*
 * Carries one driver's shift, name, mobile, plate, car text, remaining count and the list of sold
 * seat entries.
 */
package cn.seldenor.intercitybus.activity

import androidx.annotation.Keep

@Keep
public final data class FlightsDriverDTO(
  public val shiftId: Int,
  public val driverName: String,
  public val driverMobile: String,
  public val licensePlate: String,
  public val carInfo: String,
  public val remainNum: Int,
  public val soldSeatList: List<FlightsSeatsDTO>
) {
}

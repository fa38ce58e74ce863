/*
 * One seat entry holding its identifier, a sold flag value and a price.
 */
package cn.seldenor.intercitybus.activity

import androidx.annotation.Keep

@Keep
public final data class FlightsSeatsDTO(
  public val seatIdent: Int,
  public val soldFlag: Int,
  public val price: Double
) {
}

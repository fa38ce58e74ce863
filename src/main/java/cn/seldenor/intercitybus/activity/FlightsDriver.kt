/*
 * Holds one driver's shift, name, car text, remaining count and a CarSeats value as an immutable
 * data class.
 */
package cn.seldenor.intercitybus.activity

public final data class FlightsDriver(
  public val shiftId: Int,
  public val driverName: String,
  public val carInfo: String,
  public val remainNum: Int,
  public val carSeats2: CarSeats
) {
  /**
   * Each suffixed getter returns its matching constructor property unchanged.
   */
  public val carSeats: CarSeats get() = carSeats2
  public val shiftId2: Int get() = shiftId
  public val driverName2: String get() = driverName
  public val carInfo2: String get() = carInfo
  public val remainNum2: Int get() = remainNum
}

package cn.seldenor.intercitybus.activity

/**
 * Unlike the DTO, this holds no mobile, plate or raw seat list.
 */
public final data class FlightsDriver(
  public val shiftId: Int,
  public val driverName: String,
  public val carInfo: String,
  public val remainNum: Int,
  public val carSeats2: CarSeats
) {
  public val carSeats: CarSeats get() = carSeats2
}

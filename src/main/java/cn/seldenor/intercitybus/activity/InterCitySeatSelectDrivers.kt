/*
 * Holds bundled sample driver data and converts Gson-parsed driver DTOs into FlightsDriver models
 * whose seat maps come from buildCarSeats. parseDrivers deserializes a JsonElement into a list of
 * FlightsDriverDTO with the shared Gson instance, drops any driver whose soldSeatList has 9 or
 * more entries, and maps the rest through toFlightsDriver. A parse failure is printed and yields
 * null instead of an exception, so callers must handle a null list.
 */
package cn.seldenor.intercitybus.activity

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

/**
 * Three drivers whose seat lists have 4, 6 and 16 entries, with seatIdent values repeating within
 * a driver. After the size filter in parseDrivers, the first two drivers are kept and the third is
 * dropped.
 */
private val sampleDriversJson = """
[
  {
    "shiftId": "6389",
    "driverName": "测试司机A",
    "driverMobile": "00000000001",
    "licensePlate": "测A00001 ",
    "carInfo": " 5座小车",
    "remainNum": 4,
    "soldSeatList": [
      {
        "seatIdent": 1,
        "soldFlag": 1,
        "price": 14.00
      },
      {
        "seatIdent": 4,
        "soldFlag": 1,
        "price": 17.00
      },
      {
        "seatIdent": 3,
        "soldFlag": 1,
        "price": 16.00
      },
      {
        "seatIdent": 2,
        "soldFlag": 0,
        "price": 15.00
      }
    ]
  },
  {
    "shiftId": "6429",
    "driverName": "测试司机B",
    "driverMobile": "00000000002",
    "licensePlate": "测A00002 ",
    "carInfo": " 5座小车",
    "remainNum": 4,
    "soldSeatList": [
      {
        "seatIdent": 1,
        "soldFlag": 0,
        "price": 14.00
      },
      {
        "seatIdent": 2,
        "soldFlag": 0,
        "price": 15.00
      },
      {
        "seatIdent": 3,
        "soldFlag": 0,
        "price": 16.00
      },
      {
        "seatIdent": 4,
        "soldFlag": 0,
        "price": 17.00
      },
      {
        "seatIdent": 3,
        "soldFlag": 0,
        "price": 16.00
      },
      {
        "seatIdent": 4,
        "soldFlag": 0,
        "price": 17.00
      }
    ]
  },
  {
    "shiftId": "6430",
    "driverName": "测试司机C",
    "driverMobile": "00000000003",
    "licensePlate": "测A00003 ",
    "carInfo": " 5座小车",
    "remainNum": 6,
    "soldSeatList": [
      {
        "seatIdent": 1,
        "soldFlag": 0,
        "price": 14.00
      },
      {
        "seatIdent": 2,
        "soldFlag": 0,
        "price": 15.00
      },
      {
        "seatIdent": 3,
        "soldFlag": 0,
        "price": 16.00
      },
      {
        "seatIdent": 4,
        "soldFlag": 0,
        "price": 17.00
      },
      {
        "seatIdent": 5,
        "soldFlag": 0,
        "price": 17.00
      },
      {
        "seatIdent": 6,
        "soldFlag": 0,
        "price": 17.00
      },
      {
        "seatIdent": 6,
        "soldFlag": 0,
        "price": 17.00
      },
      {
        "seatIdent": 6,
        "soldFlag": 0,
        "price": 17.00
      },
      {
        "seatIdent": 6,
        "soldFlag": 0,
        "price": 17.00
      },
      {
        "seatIdent": 6,
        "soldFlag": 0,
        "price": 17.00
      },
      {
        "seatIdent": 6,
        "soldFlag": 0,
        "price": 17.00
      },
      {
        "seatIdent": 6,
        "soldFlag": 0,
        "price": 17.00
      },
      {
        "seatIdent": 6,
        "soldFlag": 0,
        "price": 17.00
      },
      {
        "seatIdent": 6,
        "soldFlag": 0,
        "price": 17.00
      },
      {
        "seatIdent": 6,
        "soldFlag": 0,
        "price": 17.00
      },
      {
        "seatIdent": 6,
        "soldFlag": 0,
        "price": 17.00
      }
    ]
  }
]""".trimIndent()

/**
 * A single Gson instance, used both by parseDrivers and by the seat renderer.
 */
internal val gson = Gson()

internal fun getSampleDriversJson(): String = sampleDriversJson

/**
 * Only these five fields are set on the result; the raw sold-seat list is replaced by the seat map
 * that buildCarSeats builds from it.
 */
internal fun FlightsDriverDTO.toFlightsDriver(): FlightsDriver = FlightsDriver(
  shiftId = shiftId,
  driverName = driverName,
  carInfo = carInfo,
  remainNum = remainNum,
  carSeats2 = buildCarSeats(this.soldSeatList)
)

/**
 * Delegates straight to parseDrivers, so it has the same null and filtering behavior.
 */
internal fun JsonElement.asFlightsDrivers(): List<FlightsDriver>? = parseDrivers()

// 解析司机列表，只保留座位数少于 9 的司机
internal fun JsonElement.parseDrivers(): List<FlightsDriver>? {
  // The TypeToken keeps the List element type, which erasure would otherwise lose. Catching
  // Throwable turns a shape mismatch into null.
  val drivers = try {
    gson.fromJson<List<FlightsDriverDTO>>(
      this,
      object : TypeToken<List<FlightsDriverDTO>>() {}.type
    )
  } catch (e: Throwable) {
    e.printStackTrace()
    null
  }

  // The filter counts entries, not distinct seats: 16 entries holding only six distinct seatIdent
  // values still fail. An empty list passes and is still mapped.
  return drivers
    ?.filter { it.soldSeatList.size < 9 }
    ?.map { it.toFlightsDriver() }
}

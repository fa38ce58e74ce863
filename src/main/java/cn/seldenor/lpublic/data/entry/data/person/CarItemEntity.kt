/*
 * Holds one car's details, each with a default (carLevelId starts at 1, other numbers at 0,
 * strings empty). From outside the class only state and isChoose can be reassigned; everything
 * else is read-only there.
 */
package cn.seldenor.lpublic.data.entry.data.person

class CarItemEntity {
    val carPhoto: String =""

    var serviceType: Int = 0
        private set

    val carLevelId: Int =1
    var carCertifyId: Int = 0
        private set
    val licensePlate: String = ""
    val coDriverName: String = ""
    val coDriverMobile: String = ""
    var state: Int = 0
    val licencePlate: String = ""
    val vehicleBrand: String = ""
    var isChoose: Int = 0
    var carId: Int = 0
        private set
    var certifyId: Int = 0
        private set
}

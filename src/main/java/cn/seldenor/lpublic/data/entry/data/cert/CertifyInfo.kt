/*
 * Mutable certification record whose text fields start null and nullable numeric fields start at
 * zero.
 */
package cn.seldenor.lpublic.data.entry.data.cert

class CertifyInfo {

      var drivingLicenseNumber: String? =null
      var licencePlate: String? = null//车牌号
      var driving: Int? =0 //1已，0，未
      var travel: Int? =0//1已，0，未
      var certifyId: Int? =0
      var manage: Int? =0
      var job: Int? =0
      var status: Int? =0

}

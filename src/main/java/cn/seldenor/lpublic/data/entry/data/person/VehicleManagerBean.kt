/*
 * Holds one vehicle record as an immutable value, with the compiler-generated equals, hashCode,
 * toString, copy and component functions built from all its constructor properties.
 */
package cn.seldenor.lpublic.data.entry.data.person

/**
 * No parameter has a default or a nullable type, so each of the 32 arguments must be supplied.
 * owner_name is typed Any, so reading it needs a cast. Timestamps and valuationJson stay unparsed
 * strings.
 */
data class VehicleManagerBean(
        val boxNum: String,
        val brandName: String,
        val carAge: String,
        val carId: String,
        val cc: String,
        val content: String,
        val createdAt: String,
        val engineNoAfterSix: String,
        val gradeId: Long,
        val gradeName: String,
        val isRent: Int,
        val leftPhoto: String,
        val leftPhotoUrl: String,
        val licenseNo: String,
        val modelName: String,
        val owner_name: Any,
        val rentStatus: Int,
        val rightPhoto: String,
        val rightPhotoUrl: String,
        val seats: String,
        val stall: String,
        val startMileage: Int,
        val status: Int,
        val step: Int,
        val tenantId: Int,
        val updatedAt: String,
        val userId: Long,
        val valuationId: String,
        val valuationJson: String,
        val vehicleNoAfterSix: String,
        val equipmentNo: String,
        val qrCode: String
)

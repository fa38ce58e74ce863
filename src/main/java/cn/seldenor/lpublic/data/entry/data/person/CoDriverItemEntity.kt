/*
 * Holds one co-driver's name, phone and driving state, each nullable; id alone is non-null and
 * defaults to 0.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class CoDriverItemEntity(
        var realName: String?,
        var drivingState: Int?,
        var id: Int = 0,
        var phone: String?
)

/*
 * Immutable holder of seven nullable strings, each named for a hitching event; any may be null.
 */
package cn.seldenor.lpublic.data.entry.data.system

data class HitchingVoiceConfigurationVO(
    val hitchingArrive :String?,
    val hitchingDestination :String?,
    val hitchingDriverArrive :String?,
    val hitchingDriverPay :String?,
    val hitchingGetOn :String?,
    val hitchingPrescribed :String?,
    val hitchingStart :String?,
)

/*
 * Wraps a bare integer status, with no named constants for its values.
 */
package cn.seldenor.lpublic.data.entry.data.rentcar

data class CertificationStatusBean(
    val status: Int
)

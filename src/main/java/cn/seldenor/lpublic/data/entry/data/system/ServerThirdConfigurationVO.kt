/*
 * Groups Redis and socket connection settings in one value object.
 */
package cn.seldenor.lpublic.data.entry.data.system

/**
 * Ports are nullable Strings too, so callers must parse and null-check them.
 */
data class ServerThirdConfigurationVO(
        val redisHost: String?,
        val redisPassword: String?,
        val redisPort: String?,
        val redisPrefix: String?,
        val socketHost: String?,
        val socketLocalCert: String?,
        val socketLocalPk: String?,
        val socketPort: String?,
        val socketSendPort: String?)

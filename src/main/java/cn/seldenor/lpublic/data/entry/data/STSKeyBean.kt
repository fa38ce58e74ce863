/*
 * Holds temporary storage credentials: key id, key secret, token, expiry, bucket and region, all
 * required.
 */
package cn.seldenor.lpublic.data.entry.data

data class STSKeyBean(
        val accessKeyId: String,
        val bucket: String,
        val accessKeySecret: String,
        val stsToken: String,
        val expiration: String,
        val region: String
)

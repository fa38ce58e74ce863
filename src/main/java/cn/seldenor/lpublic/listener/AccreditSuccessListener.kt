package cn.seldenor.lpublic.listener

/**
 * Gets the platform's authorisation result map (openid, access_token, ...) once the user allowed
 * it.
 */
fun interface AccreditSuccessListener {
    fun onAccreditSuccess(map: MutableMap<String, String>?)
}

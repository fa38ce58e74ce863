/*
 * Generic wrapper for server responses that holds a status code and message, token and user
 * fields, and a typed data or message payload, and check turns a nonzero code into an exception.
 */
package cn.seldenor.lpublic.data.entry

/**
 * Every field has a default, so a response that lacks some fields still builds.
 */
data class Results<T>(
    var code: Int = 0,
    var msg: String? = "",

    var access_token: String = "",
    var token_type: String = "",
    var refresh_token: String = "",
    var businessType: String = "",
    var thisServiceType: Int = 2,
    var expires_in: Int = 0,
    var scope: String = "",
    var tenant_id: Int = 0,
    var license: String = "",
    var active: Boolean = false,
    var dept_id: Int = 0,
    var user_id: Long = 0,
    var username: String = "",
    var realName: String = "",
    var avatar: String = "",

    var data: T? = null,
    var message: T? = null,
    var status: Int = 0,
    var expirationTime: Long = 0
) {
    /**
     * Passes only when code is 0, and any other code, for example 401, throws RuntimeException
     * with msg, which may be null.
     */
    fun check() {
        if (code != 0) {
            throw RuntimeException(msg)
        }
    }

    // Leaves out businessType, thisServiceType, realName and avatar
    override fun toString(): String {
        return "Results(code=$code, msg='$msg', access_token='$access_token', token_type='$token_type', " +
                "refresh_token='$refresh_token', expires_in=$expires_in, scope='$scope', tenant_id=$tenant_id, " +
                "license='$license', active=$active, dept_id=$dept_id, user_id=$user_id, username='$username', " +
                "data=$data, message=$message, status=$status expirationTime=$expirationTime)"
    }
}

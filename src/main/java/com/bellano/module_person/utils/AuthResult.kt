package com.bellano.module_person.utils

/**
 * The result map that Alipay's AuthTask.authV2 returns: resultStatus, result and memo. The result
 * string holds "key=value" pairs joined by "&", from which result_code, auth_code and
 * alipay_open_id are read. With removeBrackets, the quotes around each value are dropped.
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null
    var resultCode: String? = null
    var authCode: String = ""
    var alipayOpenId: String = ""

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
        result?.split("&")?.forEach { pair ->
            val index = pair.indexOf('=')
            if (index > 0) {
                var value = pair.substring(index + 1)
                if (removeBrackets && value.length >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length - 1)
                }
                when (pair.substring(0, index)) {
                    "result_code" -> resultCode = value
                    "auth_code" -> authCode = value
                    "alipay_open_id" -> alipayOpenId = value
                }
            }
        }
    }

    override fun toString(): String {
        return "authCode={$authCode}; resultStatus={$resultStatus}; memo={$memo}; result={$result}"
    }
}

package cn.seldenor.lpublic.data.entry.data.login

/**
 * 是否首次登陆
 */
class UserFirst {
    /**
     * 是否首次登陆
     */
    var isFirth: String? = null
    /**
     * 是否已设置
     */
    var isSet: String? = null
}

package cn.seldenor.lpublic.data.entry.data.login

/**
 * 服务器返回数据基础model
 */
class Input<T> {
    /**
     * 服务器响应码
     */
    var repCode: String? = null
    /**
     * 服务器返回具体数据
     */
    var repData: T? = null
}

/*
 * Deletes every stored user row through the application database's user DAO whenever handle is
 * called.
 */
package cn.seldenor.lpublic.other

import cn.seldenor.lpublic.base.BaseApplication

/**
 * WebSocketService 内嵌的清空用户信息处理器
 */

class WebSocketServiceClearUsers {
    suspend fun handle() {
        BaseApplication.getInstance().database.userDao().deleteAll()
    }
}

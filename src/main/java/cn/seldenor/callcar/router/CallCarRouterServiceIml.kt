/*
 * Implements the shared call-car router service with an openCallCar that does nothing.
 */
package cn.seldenor.callcar.router

import cn.seldenor.lpublic.router.CallCarRouterService

class CallCarRouterServiceIml : CallCarRouterService {
    override fun openCallCar() {
    }
}

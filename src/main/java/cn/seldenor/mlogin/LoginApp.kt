/*
 * Login module application class, marked with ModuleSpec and adding nothing to BaseApplication.
 */
package cn.seldenor.mlogin

import cn.seldenor.lpublic.base.BaseApplication

import com.appjoint2.annotations.ModuleSpec

@ModuleSpec
class LoginApp: BaseApplication() {
}

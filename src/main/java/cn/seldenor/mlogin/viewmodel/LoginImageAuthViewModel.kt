package cn.seldenor.mlogin.viewmodel

/**
 * 登录图形验证码
 */
class LoginImageAuthViewModel : LoginBaseViewModel()

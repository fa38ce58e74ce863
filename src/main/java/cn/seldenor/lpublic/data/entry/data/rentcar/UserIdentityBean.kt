package cn.seldenor.lpublic.data.entry.data.rentcar

/**
 * @param identity 当前的用户身份
 * @param isSubmitAuth 是否提交了审核
 */
data class UserIdentityBean(val identity: Int = 0, var isSubmitAuth: Int = 0)

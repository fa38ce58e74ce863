package cn.seldenor.order.string

import android.content.Context

import androidx.annotation.StringRes

import cn.seldenor.lpublic.mqtt.serviceTypeSafe
import cn.seldenor.order.R

/**
 * 服务类型为 4 时，将字符串中的 "乘客" 替换为 "用户"。
 */
fun Context.getRoleAwareString(@StringRes res: Int): String {
    // Replaces every occurrence of the common_passenger text with common_user, and only when
    // serviceTypeSafe is 4.
    val origin = getString(res)
    return if (serviceTypeSafe == 4) {
        val passenger = getString(R.string.common_passenger)
        val user = getString(R.string.common_user)
        origin.replace(passenger, user)
    } else origin
}

/**
 * 对已拿到的原始字符串执行 "乘客"→"用户" 替换。
 */
context(Context)
/**
 * Unlike getRoleAwareString, this always replaces, whatever the service type.
 */
fun String.replaceRoleWords(): String {
    val passenger = getString(R.string.common_passenger)
    val user = getString(R.string.common_user)
    return replace(passenger, user)
}

/**
 * getRoleAwareString called with the context as the first argument.
 */
@JvmName("getRoleAwareStringOf")
fun getRoleAwareString(context: Context, @StringRes res: Int): String = context.getRoleAwareString(res)

/**
 * The name the detail view models use for getRoleAwareString.
 */
fun getReplacedString(context: Context, @StringRes res: Int): String = context.getRoleAwareString(res)

/**
 * The name the taxi detail view model uses for getRoleAwareString.
 */
fun replaceString(context: Context, @StringRes res: Int): String = context.getRoleAwareString(res)

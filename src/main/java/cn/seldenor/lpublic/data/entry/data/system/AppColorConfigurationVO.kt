package cn.seldenor.lpublic.data.entry.data.system

/**
 * 应用颜色配置数据对象
 *
 * @property buttonColor 按钮背景颜色
 * @property buttonFontColor 按钮字体颜色
 * @property navigationColor 导航栏颜色
 * @property navigationTitleColor 导航栏标题颜色
 * @property themeColor 应用主题颜色
 */
data class AppColorConfigurationVO(
    val buttonColor: String?,
    val buttonFontColor: String?,
    val navigationColor: String?,
    val navigationTitleColor: String?,
    val themeColor: String?,
)

package cn.seldenor.lpublic.data.entry.data.cert

/**
 * 重传错误图片接口数据模型
 */
data class UpdateImageBean(val img: String, val url: String)

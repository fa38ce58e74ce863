package cn.seldenor.lpublic.data.entry.data.cert

/**
 * Unset fields read as zero or empty text, never null.
 */
class VehicleModel {
    var modelId: Int = 0//车型id
    var name: String = ""//名称
    var color: String = ""//颜色
}

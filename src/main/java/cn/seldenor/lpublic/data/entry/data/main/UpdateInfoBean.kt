/*
 * Mutable holder of update details, with non-null defaults for every field.
 */
package cn.seldenor.lpublic.data.entry.data.main

class UpdateInfoBean {
    var whetherMandatoryUpdate //是否强制更新
            = 0
    var appVersion: String = ""
    var downloadUrl: String = ""
    var updatedInstructions: String = ""
}

/*
 * Bundles each recognized field under a Chinese-named property; four are nullable, so readers must
 * handle them being absent.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class WordsResult(
    val 住址: Address,
    val 准驾车型: VehicleType,
    val 出生日期: BirthDate,
    val 初次领证日期: FirstIssueDate?,
    val 国籍: Nationality,
    val 姓名: PersonName,///驾驶证-姓名
    val 性别: Gender,///驾驶证-性别
    val 有效期限: ValidityPeriod?,
    val 至: ValidUntil?,
    val 证号: LicenseNumber?
)

package cn.seldenor.lpublic.data.entry.data.cert

/**
 * 轻广，轻网出租车
 */
data class TaxiThreeVO(
        var jobNumber: String,//资格证编号
        var licensePlateArea: String,//使用区域
        var taxiCompany: String,//运营企业
        var taxiPhotoSupervise: String,//资格证电子化 1.监督卡照片
        var taxiPhotoWork: String,//资格证电子化 2.从业资格证照片
        var taxiPhotoWorkUrl: String,//资格证电子化，网络图片地址
        var taxiPhotoSuperviseUrl: String//资格证电子化 1.监督卡网络地址
)

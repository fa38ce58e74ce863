/*
 * Data class bundling three mutable, non-null certification sections that must all be supplied at
 * construction.
 */
package cn.seldenor.lpublic.data.entry.data.cert

data class CertInfo(
        var specialCertifyOneVO: SpecialCertifyOneVO,

        /**
         * 车辆信息
         */
        var specialCertifyTwoVO: SpecialCertifyTwoVO,

        /**
         * 运营证照
         */
        var taxiThreeVO: TaxiThreeVO

)

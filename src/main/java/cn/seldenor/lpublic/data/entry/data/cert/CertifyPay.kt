/*
 * Payment holder with a nullable charge string and nullable nested Charge.
 */
package cn.seldenor.lpublic.data.entry.data.cert

class CertifyPay {

    var charge: String? = null      //流水号
    var wxCharge: Charge? = null

    /**
     * Every field, timestamp included, is a string defaulting to empty.
     */
    class Charge {
         var appid = ""
         var sign = ""
         var partnerid = ""
         var prepayid = ""
         var noncestr = ""
         var timestamp = ""
    }

}

/*
 * Holds a single certification id, defaulting to zero until assigned.
 */
package cn.seldenor.lpublic.data.entry.data.cert

class CertifyOne {

    var certify_id = 0 //认证ID
}

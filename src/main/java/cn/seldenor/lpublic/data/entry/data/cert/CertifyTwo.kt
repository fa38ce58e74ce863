/*
 * Wraps one mutable integer, certifyId, which starts at zero.
 */
package cn.seldenor.lpublic.data.entry.data.cert

class CertifyTwo {
    var certifyId: Int = 0
}

/*
 * Declares an empty class that has no fields and no behaviour.
 */
package cn.seldenor.lpublic.data.entry.data.cert

class CertifyThree {

}

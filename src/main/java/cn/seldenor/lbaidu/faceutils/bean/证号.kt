/*
 * Holds one text value in words; data class supplies equals and copy.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class 证号(val words: String)

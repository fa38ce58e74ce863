package cn.seldenor.rentcar.constant

const val STATUS_NONE = 0
const val STATUS_READY = 1

/**
 * Mutable top-level value shared across the whole process; any caller can overwrite it.
 */
var currentValue = ""

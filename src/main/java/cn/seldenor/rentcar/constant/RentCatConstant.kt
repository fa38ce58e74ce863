package cn.seldenor.rentcar.constant

const val STATUS_NONE = 0
const val STATUS_READY = 1

/**
 * Mutable top-level value shared across the whole process; any caller can overwrite it.
 */
var currentValue = ""

/** Function form of currentValue (Java-style accessors); JvmName avoids clashing with the property's own accessors. */
@JvmName("readCurrentValue")
fun getCurrentValue(): String = currentValue

@JvmName("writeCurrentValue")
fun setCurrentValue(value: String) {
    currentValue = value
}

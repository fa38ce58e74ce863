package cn.seldenor.lpublic.util.bluetooth

/**
 * Reads the fields of the car box's comma separated records.
 */
object getDataThread {

    /**
     * A field without the blanks, line breaks and quotes around it.
     */
    fun cutString(field: String): String = field.trim().trim('"', '\'').trim()

    /**
     * A field sent as hex-encoded text, e.g. "3132" gives "12". A field that is not hex text is
     * returned as [cutString] gives it.
     */
    fun decode(field: String): String {
        val text = cutString(field)
        if (text.isEmpty() || text.length % 2 != 0 || !text.all { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' }) {
            return text
        }
        return String(ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() })
    }
}

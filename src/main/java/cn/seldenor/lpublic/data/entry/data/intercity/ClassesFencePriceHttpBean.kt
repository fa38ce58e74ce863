/*
 * Holds a single fence price as a Double in an immutable data class.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

data class ClassesFencePriceHttpBean(
        val fencePrice: Double
)

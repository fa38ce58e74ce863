/*
 * Returns the total plus the additional price; it is marked `suspend` but never suspends.
 */
package cn.seldenor.intercitybus.viewmode

class TotalPriceAdder {

    suspend operator fun invoke(totalPrice: Double, additionalPrice: Double): Double {
        return totalPrice + additionalPrice
    }

}

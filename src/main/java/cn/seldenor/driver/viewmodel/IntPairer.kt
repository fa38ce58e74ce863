/*
 * Combines two integers into a Pair, first argument first.
 */
package cn.seldenor.driver.viewmodel

/**
 * @depiction: 将两个整数组合成 Pair
 */
class IntPairer {
    suspend operator fun invoke(a: Int, b: Int): Pair<Int, Int> {
        return a to b
    }
}

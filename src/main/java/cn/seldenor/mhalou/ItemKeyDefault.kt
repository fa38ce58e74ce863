/*
 * Item key function that returns null for every item given.
 */
package cn.seldenor.mhalou

internal object ItemKeyDefault : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}

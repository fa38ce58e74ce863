/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package cn.seldenor.lpublic.data.entry.data.halou

class SpecialCollect {
}

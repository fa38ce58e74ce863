/*
 * Declares an empty class with no members, state or conversion methods.
 */
package cn.seldenor.lpublic.data.database

class Converters {
}

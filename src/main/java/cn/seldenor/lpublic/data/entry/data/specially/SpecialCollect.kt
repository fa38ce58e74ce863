/*
 * Empty class with no members, annotated @Keep so that shrinking retains it.
 */
package cn.seldenor.lpublic.data.entry.data.specially

import androidx.annotation.Keep

@Keep
class SpecialCollect {
}

/*
 * A suspend predicate object, passable wherever a suspend (Location?) -> Boolean is expected.
 */
package cn.seldenor.taxi.viewmodel

import android.location.Location

/**
 * 位置信息不为空时返回 true。
 */
class LocationPresenceCheck : suspend (Location?) -> Boolean {

    override suspend operator fun invoke(location: Location?): Boolean {
        return location != null
    }
}

/*
 * These properties read address fields from a Location's extras Bundle by fixed keys, and give
 * null when the extras or the key are absent.
 */
package cn.seldenor.lpublic.config

import android.location.Location

val Location.adCode: String? get() = this.extras?.getString("adcode")

val Location.address: String? get() = this.extras?.getString("address")

val Location.city: String? get() = this.extras?.getString("city")

val Location.cityCode: String? get() = this.extras?.getString("cityCode");

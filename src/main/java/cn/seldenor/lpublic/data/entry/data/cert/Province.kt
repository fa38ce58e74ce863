/*
 * Mutable province entry holding a name and its cities as PlateBean items.
 */
package cn.seldenor.lpublic.data.entry.data.cert

import java.util.ArrayList

class Province {
    var name: String? = null
    /**
     * Starts as null rather than empty, so readers must check it.
     */
    var cities: ArrayList<PlateBean>? = null
}

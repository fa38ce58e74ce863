/*
 * Pairs a Long route id with its name; defaults are zero and empty.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

data class RouteBean(
        var routeId: Long = 0,
        var routeName: String = ""
)

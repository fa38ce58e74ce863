/*
 * Name and code pair whose values may be null.
 */
package cn.seldenor.lpublic.data.entry.data.cert

/**
 * Province keeps its cities as a list of these.
 */
class PlateBean(
        var name: String?,
        var code: String?
)

/*
 * One user's location entry: longitude and latitude are kept as strings, and created_at as an Int.
 */
package cn.seldenor.lpublic.data.entry.data.main

data class OrderLocationBean(var id: Int,
                             var user_id: Int,
                             var address: String,
                             var lon: String,
                             var lat: String,
                             var created_at: Int)

/*
 * This named TypeToken subclass keeps List<FlightsSeatsDTO> available at runtime for Gson parsing.
 */
package cn.seldenor.intercitybus.viewmode

import cn.seldenor.intercitybus.activity.FlightsSeatsDTO
import com.google.gson.reflect.TypeToken

class SoldSeatListTypeToken :
    TypeToken<List<FlightsSeatsDTO>>() // 非匿名子类，保留泛型

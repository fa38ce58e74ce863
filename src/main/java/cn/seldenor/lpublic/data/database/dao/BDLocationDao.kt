/*
 * Room DAO for BDLocationBean rows in table bdlocation, with every call suspending.
 */
package cn.seldenor.lpublic.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.seldenor.lpublic.data.database.bean.BDLocationBean

@Dao
interface BDLocationDao {

    /**
     * Returns null when no row has this uniqueKey.
     */
    @Query("SELECT * FROM bdlocation WHERE uniqueKey=:uniqueKey")
    suspend fun query(uniqueKey: Long): BDLocationBean?

    @Insert
    suspend fun insert(location: BDLocationBean): Long

    @Update
    suspend fun update(location: BDLocationBean): Int

    /**
     * BETWEEN includes both bounds, and a start above the end yields an empty list.
     */
    @Query("SELECT * FROM bdlocation WHERE locationTime Between (:startTimeCursor) AND (:endTimeCursor)")
    suspend fun queryTime(
        startTimeCursor: Long,
        endTimeCursor: Long,
    ): List<BDLocationBean>

    @Query("DELETE FROM bdlocation")
    suspend fun deleteAll()

}

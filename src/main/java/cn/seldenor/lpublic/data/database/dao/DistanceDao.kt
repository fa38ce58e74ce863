/*
 * Room DAO for BDdistanceBean rows in table bddisrance, with every call suspending.
 */
package cn.seldenor.lpublic.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.seldenor.lpublic.data.database.bean.BDdistanceBean

@Dao
interface DistanceDao {

    /**
     * Returns null when no row has this uniqueKey.
     */
    @Query("SELECT * FROM bddisrance WHERE uniqueKey=:uniqueKey")
    suspend fun query(uniqueKey: Int): BDdistanceBean?

    @Insert
    suspend fun insert(distance: BDdistanceBean): Long

    @Update
    suspend fun update(distance: BDdistanceBean): Int

    @Delete
    suspend fun delete(distance: BDdistanceBean): Int

    /**
     * Filters by uniqueKey as well as time, so rows with other keys are left out even inside the
     * window, and both time bounds are inclusive.
     */
    @Query("SELECT * FROM bddisrance WHERE uniqueKey=:uniqueKey AND LOCATIONTIME Between (:startTimeCursor) AND (:endTimeCursor)")
    suspend fun queryTime(
        uniqueKey: Int,
        startTimeCursor: Long,
        endTimeCursor: Long,
    ): List<BDdistanceBean>

    @Query("DELETE FROM bddisrance")
    suspend fun deleteAll()
}

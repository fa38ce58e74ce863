/*
 * Room DAO for ConfigBean rows in table CONFIG, with suspending lookup by cid, insert, delete and
 * update.
 */
package cn.seldenor.lpublic.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import om.yzcx.library_public.database.bean.ConfigBean

@Dao
interface ConfigDao {

    @Query("SELECT * FROM CONFIG WHERE cid=:cid")
    suspend fun query(cid: Long): ConfigBean

    @Insert
    suspend fun insert(config: ConfigBean): Long

    /**
     * Returns how many rows were removed, so 0 means no primary-key match.
     */
    @Delete
    suspend fun delete(config: ConfigBean): Int

    @Update
    suspend fun update(config: ConfigBean): Int

}

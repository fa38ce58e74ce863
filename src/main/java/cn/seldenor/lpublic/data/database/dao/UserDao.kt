/*
 * Room DAO for UserBean rows in table user, with suspending lookup by uid, insert, delete, update,
 * a latest-user query and a full wipe.
 */
package cn.seldenor.lpublic.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.seldenor.lpublic.data.database.bean.UserBean

@Dao
interface UserDao {

    @Query("SELECT * FROM user WHERE uid=:uid")
    suspend fun query(uid: Long): UserBean

    @Insert
    suspend fun insert(user: UserBean): Long

    @Delete
    suspend fun delete(user: UserBean): Int

    @Update
    suspend fun update(user: UserBean): Int

    /**
     * Picks the row with the largest CURRENT_LOCAL_SYSTEM_TIME and returns null when the table is
     * empty.
     */
    @Query("SELECT * FROM user ORDER BY CURRENT_LOCAL_SYSTEM_TIME DESC LIMIT 1")
    suspend fun queryLastUser(): UserBean?

    @Query("DELETE FROM user")
    suspend fun deleteAll()
}

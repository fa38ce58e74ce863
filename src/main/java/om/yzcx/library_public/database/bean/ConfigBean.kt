package om.yzcx.library_public.database.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Server-side third-party configuration saved from the system settings; kept as one row (cid 1314).
 */
@Entity(tableName = "CONFIG")
data class ConfigBean(@PrimaryKey val cid: Long) {
    @ColumnInfo(name = "REDIS_PORT")
    var redisPort: String? = null
    @ColumnInfo(name = "REDIS_HOST")
    var redisHost: String? = null
    @ColumnInfo(name = "REDIS_PASSWORD")
    var redisPassword: String? = null
    @ColumnInfo(name = "REDIS_PERFIX")
    var redisPrefix: String? = null
    @ColumnInfo(name = "SOCKET_PORT")
    var socketPort: String? = null
    @ColumnInfo(name = "SOCKET_HOST")
    var socketHost: String? = null

    // Names some order screens read for the same columns.
    val value: String? get() = redisHost
    val content: String? get() = redisHost
    val type: String? get() = redisPort
    val number: String? get() = redisPort
    val remark: String? get() = redisPassword
}

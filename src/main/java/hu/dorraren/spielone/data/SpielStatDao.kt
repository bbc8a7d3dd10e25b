/*
 * Room access to SpielStat rows: insert, delete and a live-updating feed of recent rows.
 */
package hu.dorraren.spielone.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SpielStatDao {
    /**
     * date is a String, so the ten rows kept are the last ones in text order.
     */
    @Query("SELECT * FROM spielstat ORDER BY date DESC LIMIT 10")
    fun getStats(): Flow<List<SpielStat>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addStat(spielStat: SpielStat)

    @Delete
    fun removeStat(spielStat: SpielStat)
}

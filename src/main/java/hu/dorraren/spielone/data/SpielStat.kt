/*
 * Room entity for one stored score row; Room assigns the id when the row is inserted with 0.
 */
package hu.dorraren.spielone.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SpielStat (
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val date: String,
    val first: Int,
    val second: Int,
    val third: Int,
    val overAll: Int
)

/*
 * Room database holding the SpielStat table. getDatabase builds it from the application context
 * rather than the caller's context, then stores it in the companion field, which is returned
 * directly on later calls.
 */
package hu.dorraren.spielone.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Main database
 */
@Database(entities = [SpielStat::class], version = 1, exportSchema = false)
abstract class SpielDatabase : RoomDatabase() {
    abstract fun spielStatDao(): SpielStatDao

    companion object {
        /**
         * Volatile so that a value written by one thread is seen by the null check in getDatabase
         * on other threads.
         */
        @Volatile private var instance: SpielDatabase? = null

        fun getDatabase(context: Context): SpielDatabase {
            return instance ?: synchronized(this) {
                Room.databaseBuilder(context.applicationContext,
                    SpielDatabase::class.java, "spiel_database")
                    // on a version increase without a migration, the tables are dropped and recreated
                    .fallbackToDestructiveMigration() .build().also { instance = it }
            }
        }
    }
}

/*
 * Exposes the Flow from the DAO's getStats() on the SpielApplication database. The cast at
 * construction fails unless the Application is a SpielApplication.
 */
package hu.dorraren.spielone.stat

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import hu.dorraren.spielone.SpielApplication
import hu.dorraren.spielone.data.SpielStat
import hu.dorraren.spielone.data.SpielStatDao
import kotlinx.coroutines.flow.Flow

class StatViewModel(val app: Application): AndroidViewModel(app) {

    private val spielDao: SpielStatDao =
        (app as SpielApplication).database.spielStatDao()

    val spielStats: Flow<List<SpielStat>> = spielDao.getStats()


}

package hu.dorraren.spielone

import android.app.Application
import hu.dorraren.spielone.data.SpielDatabase

class SpielApplication : Application() {

    //Using by lazy so the database is only created when needed
    val database by lazy { SpielDatabase.getDatabase(this) }

    companion object {
        /**
         * This is a preference key; stored flags are read back by this exact string, so changing
         * it loses saved values.
         */
        const val PREF_RATE_SHOWN = "hu.dorraren.spielone.PRED_RATE_SHOWN"
    }

}

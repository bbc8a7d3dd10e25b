package hu.dorraren.spielone

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

class MainActivity : AppCompatActivity() {

    // One game for the whole activity: the main and play screens share it.
    val spielViewModel: SpielViewModel by viewModels()

    /**
     * Set in onCreate; calling safeNavigate before then throws, since the property is lateinit.
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The cast requires activity_main to host a NavHostFragment under nav_host_fragment, or
        // onCreate throws.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment).navController
    }

    /**
     * Navigates only when the current destination has the action, so a repeated tap does not
     * throw after the first one has already left the screen.
     */
    fun safeNavigate(actionId: Int) {
        // With no current destination the check is also null, so nothing happens.
        if (navController.currentDestination?.getAction(actionId) != null) {
            navController.navigate(actionId)
        }
    }
}

/*
 * Checks that a fresh launch opens on the main screen with both the start and the statistics cards
 * visible.
 */
package hu.dorraren.spielone

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {

    @Test
    fun startsOnTheMainScreen() {
        // launch also runs the main looper once, so navigation has settled.
        launch()
        assertEquals(R.id.mainFragment, destination())
        assertEquals(View.VISIBLE, view<View>(R.id.card_start).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.card_stats).visibility)
    }
}

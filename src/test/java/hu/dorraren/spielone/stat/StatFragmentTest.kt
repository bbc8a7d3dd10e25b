/*
 * Drives the statistics screen against the real database. With an empty table it expects the
 * nothing-yet text, after one saved game it checks the first row's texts and progress bars, and
 * after eleven more it checks which games the list keeps.
 */
package hu.dorraren.spielone.stat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import hu.dorraren.spielone.AppTest
import hu.dorraren.spielone.R
import hu.dorraren.spielone.data.SpielStat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatFragmentTest : AppTest() {

    @Test
    fun showsNothingYetThenListsTheSavedGames() {
        launch()
        // Cleared first so rows left by other tests cannot hide the empty state.
        offMain { database.clearAllTables() }

        click(R.id.card_stats)
        assertEquals(R.id.statFragment, destination())
        val nothingText = view<TextView>(R.id.nothing_text)
        // The list arrives through a Flow on its own schedule, so the test polls until the empty
        // text shows.
        waitUntil { nothingText.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, nothingText.visibility)
        assertEquals(activity.getString(R.string.nothing_to_show_yet), nothingText.text)

        offMain { database.spielStatDao().addStat(SpielStat(0, "2026-12-01", 7, 8, 9, 24)) }
        val recycler = view<RecyclerView>(R.id.recycler_stat)
        waitUntil { recycler.findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.GONE, nothingText.visibility)
        val item = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, item.layoutParams.width)
        fun text(id: Int) = item.findViewById<TextView>(id).text.toString()
        fun progress(id: Int) = item.findViewById<LinearProgressIndicator>(id).progress
        assertEquals(listOf("2026-12-01", "7/10", "8/10", "9/10", "24"),
            listOf(text(R.id.date_text), text(R.id.score_first), text(R.id.score_second),
                text(R.id.score_third), text(R.id.score_overall)))
        // Round scores of 7, 8 and 9 out of ten give bars of 70, 80 and 90, and the total of 24
        // gives a bar of 80.
        assertEquals(listOf(70, 80, 90, 80), listOf(progress(R.id.progress_first),
            progress(R.id.progress_second), progress(R.id.progress_third), progress(R.id.progress_overall)))

        // Only the ten newest games by date are listed, whatever order they were saved in.
        offMain { (1..11).forEach { database.spielStatDao().addStat(SpielStat(0, "2026-11-%02d".format(it), 5, 5, 5, 15)) } }
        // Waiting for the newest of the eleven added dates shows the updated list has arrived.
        val adapter = recycler.adapter as StatAdapter
        waitUntil { adapter.currentList.any { it.date == "2026-11-11" } }
        // Twelve games are stored; the list keeps the first one added, which is newest, and the
        // nine latest of the eleven, so the two oldest drop out.
        assertEquals(listOf("2026-12-01") + (11 downTo 3).map { "2026-11-%02d".format(it) },
            adapter.currentList.map { it.date })

        // Back leaves the statistics screen for the main screen.
        activity.onBackPressed()
        idle(600)
        assertEquals(R.id.mainFragment, destination())
    }
}

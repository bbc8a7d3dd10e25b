/*
 * Shows the saved games in a list: the fragment's own view model supplies a flow of statistics,
 * and each emission replaces the list and shows the nothing-yet text when the list is empty.
 */
package hu.dorraren.spielone.stat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import hu.dorraren.spielone.R

class StatFragment : Fragment(R.layout.fragment_stat) {

    /**
     * Scoped to this fragment, not shared with the game's activity-wide view model.
     */
    private val statViewModel: StatViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = StatAdapter()
        view.findViewById<RecyclerView>(R.id.recycler_stat).adapter = adapter
        val nothingText = view.findViewById<View>(R.id.nothing_text)

        // Collects while the view is at least started, so updates from the database reach the list
        // as they are emitted.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            statViewModel.spielStats.collect { stats ->
                adapter.submitList(stats)
                nothingText.visibility = if (stats.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}

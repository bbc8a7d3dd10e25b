/*
 * Wires the main screen to the activity's shared game: the start card starts a new game and then
 * opens the play screen, the stats card opens the statistics screen, and the speech switch shows
 * and changes the game's speak setting.
 */
package hu.dorraren.spielone

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment

class MainFragment : Fragment(R.layout.fragment_main) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainActivity = activity as MainActivity
        val spielViewModel = mainActivity.spielViewModel

        view.findViewById<View>(R.id.card_start).setOnClickListener {
            // The game is started before navigating, so the play screen opens on the fresh game.
            spielViewModel.startGame()
            mainActivity.safeNavigate(R.id.action_mainFragment_to_playFragment)
        }
        view.findViewById<View>(R.id.card_stats).setOnClickListener {
            mainActivity.safeNavigate(R.id.action_mainFragment_to_statFragment)
        }

        val speechSwitch = view.findViewById<SwitchCompat>(R.id.speech_switch)
        // A null speak value shows as off, and the switch is set before its listener exists, so
        // showing the stored value does not call setSpeak.
        speechSwitch.isChecked = spielViewModel.speak.value == true
        speechSwitch.setOnCheckedChangeListener { _, isChecked -> spielViewModel.setSpeak(isChecked) }
    }
}

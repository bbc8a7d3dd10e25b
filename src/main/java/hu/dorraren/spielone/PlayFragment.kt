/*
 * Runs the play screen of the game as a chat-like list. The fragment takes the activity's
 * SpielViewModel in onCreateView, so the observers set up in onViewCreated depend on that order.
 * Those observers turn the message list, speaker readiness, answer waiting and game-over state
 * into view changes. The text field's Done action sends answers back to the view model.
 */
package hu.dorraren.spielone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import hu.dorraren.spielone.databinding.FragmentPlayBinding
import hu.dorraren.spielone.message.MessageAdapter
import java.util.Locale

class PlayFragment : Fragment() {

    private lateinit var binding: FragmentPlayBinding
    private lateinit var spielViewModel: SpielViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentPlayBinding.inflate(layoutInflater)
        binding.editText.setTextLocale(Locale.GERMAN)
        binding.editText.setImeHintLocales(null)

        // Gives the layout a reference to this fragment so its buttons can call retry and
        // backToMain.
        binding.playFragment = this

        // The cast throws if the fragment is hosted by any activity other than MainActivity.
        spielViewModel = (activity as MainActivity).spielViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerMessages = binding.messagesRecycler
        val adapter = MessageAdapter()
        val linearLayoutManager = LinearLayoutManager(requireContext())
        // Stacking from the end keeps a short list pinned to the bottom, like a chat.
        linearLayoutManager.stackFromEnd = true
        recyclerMessages.layoutManager = linearLayoutManager
        recyclerMessages.adapter = adapter

        //Perform on messages change
        spielViewModel.messages.observe(viewLifecycleOwner, { messages ->
            adapter.submitList(messages)
            //Scroll to bottom on new message
            if (messages.size > 0) {
                // The last index is size - 1, so the size check keeps an empty list from scrolling
                // to -1.
                recyclerMessages.smoothScrollToPosition(messages.size - 1)
            }
        })

        //Progress spinner
        spielViewModel.speakerReady.observe(viewLifecycleOwner, { isSpeakerReady ->
            if  (isSpeakerReady || !(spielViewModel.speak.value !!)) {
                // The spinner shows only while speech is on and the speaker is not ready. For
                // example, ready false and speak true makes it visible. The !! throws if speak has
                // no value yet.
                binding.progressSpeak.visibility = View.GONE
            } else {
                binding.progressSpeak.visibility = View.VISIBLE
            }
        })


        //Perform on waitingAnswer change
        spielViewModel.waitingAnswer .observe(viewLifecycleOwner, {
            if(it) {
                binding.editText.isEnabled = true
                // Focus moves to the field so the player can type at once.
                binding.editText.requestFocus()
            } else {
                binding.editText.isEnabled = false
            }
        })

        //Perform on gameOver change
        spielViewModel.gameOver.observe(viewLifecycleOwner, {
            if(it) {
                binding.playButtons.visibility = View.VISIBLE
                binding.butornBack.visibility = View.VISIBLE
                binding.butornRetry.visibility = View.VISIBLE
                // Each branch sets all four views, so the buttons and the input never show
                // together.
                binding.editText.visibility = View.GONE
            } else {
                binding.playButtons.visibility = View.GONE
                binding.butornBack.visibility = View.GONE
                binding.butornRetry.visibility = View.GONE
                binding.editText.visibility = View.VISIBLE
            }
        })

        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                spielViewModel.postAnswer(binding.editText.text.toString())
                binding.editText.text.clear()
            }
            // Returning true marks every editor action as handled, not only Done.
            return@setOnEditorActionListener true
        }

    }

    //Called from the layout through data binding

    fun retry() {
        spielViewModel.startGame()
    }

    fun backToMain() {
        (activity as MainActivity).safeNavigate(R.id.action_playFragment_to_mainFragment)
    }
}

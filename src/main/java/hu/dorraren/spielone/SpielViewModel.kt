/*
 * Runs a German word quiz as a chat that is both shown and spoken. The init block loads three word
 * lists in a coroutine, and startGame resets the shared state and begins round 1. Each round wraps
 * one list in a RoundObject, and postQuestion posts and speaks its words one at a time. postAnswer
 * passes each reply to that object and then either moves on or posts a hint or correction and
 * waits again. When a round finishes, the player goes on to the next list, or endGame stores a
 * stat row, logs an analytics event and raises a played counter.
 */
package hu.dorraren.spielone

import android.app.Application
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.TextToSpeech.OnInitListener
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import hu.dorraren.spielone.data.SpielStat
import hu.dorraren.spielone.data.SpielStatDao
import hu.dorraren.spielone.data.WordItem
import hu.dorraren.spielone.message.MessageItem
import hu.dorraren.spielone.message.SpielMessageItem
import hu.dorraren.spielone.message.UserMessageItem
import hu.dorraren.spielone.util.EVENT_GAMEFINISHED
import hu.dorraren.spielone.util.LOG_FIRST
import hu.dorraren.spielone.util.LOG_ROUND
import hu.dorraren.spielone.util.LOG_SCORE
import hu.dorraren.spielone.util.LOG_SECOND
import hu.dorraren.spielone.util.LOG_THIRD
import hu.dorraren.spielone.util.PREF_PLAYED
import hu.dorraren.spielone.util.RoundObject
import hu.dorraren.spielone.util.loadWordList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Also acts as the TextToSpeech init listener: the engine is built with this as its listener, so
 * onInit runs once the engine is up.
 */
class SpielViewModel(val app: Application) : AndroidViewModel(app), OnInitListener {

    /**
     * Gates say(); it starts true, so speech is on until the UI turns it off.
     */
    private val _speak = MutableLiveData(true)
    val speak: LiveData<Boolean>
        get() = _speak

    fun setSpeak(speak: Boolean) {
        _speak.value = speak
    }

    // Word lists
    private lateinit var easyWords: List<WordItem>
    /**
     * The word lists are assigned only in the init coroutine, so reading them before itemsReady
     * turns true throws UninitializedPropertyAccessException.
     */
    private lateinit var mediumWords: List<WordItem>
    private lateinit var hardWords: List<WordItem>
    /**
     * Construction throws ClassCastException if the Application is not a SpielApplication.
     */
    private val spielDao: SpielStatDao = (app as SpielApplication).database.spielStatDao()

    private val _itemsReady = MutableLiveData(false)
    val itemsReady: LiveData<Boolean>
        get() = _itemsReady

    private val _speakerReady = MutableLiveData(false)
    val speakerReady: LiveData<Boolean>
        get() = _speakerReady

    // Erste Runde mit leichten Worten
    // Bei 7 dan auch die zweite Runde mit mittleren Worten
    // Bei weiteren 7 dan auch die dritte Runde mit schweren Worten
    // Am Ende werden alle drei Parts zusammengezaelt
    private lateinit var game: RoundObject

    private val _waitingAnswer = MutableLiveData(false)
    val waitingAnswer: LiveData<Boolean>
        get() = _waitingAnswer

    /**
     * Starts true, so no game counts as running until startGame sets it to false.
     */
    private val _gameOver = MutableLiveData(true)
    val gameOver: LiveData<Boolean>
        get() = _gameOver

    /**
     * The round number is 1-based and is used as round-1 to index scores and the numbers string
     * array.
     */
    private var round = 1
    /**
     * This is the mutable backing list; every post publishes a fresh copy via toList so observers
     * always receive a new list instance.
     */
    private val messageList = mutableListOf<MessageItem>()
    private val _messages = MutableLiveData(listOf<MessageItem>())
    val messages: LiveData<List<MessageItem>>
        get() = _messages

    /**
     * Holds one score per round at index round-1; each entry is written when its round's word
     * count is reached.
     */
    private var scores: MutableList<Int> = mutableListOf(0, 0, 0)
    private val textToSpeech: TextToSpeech
    private val firebaseAnalytics: FirebaseAnalytics

    init {
        textToSpeech = TextToSpeech(app, this)
        firebaseAnalytics = Firebase.analytics
        // viewModelScope runs on the main dispatcher, so setting _itemsReady.value here is
        // allowed, and it is set only after all three loads return.
        viewModelScope.launch {
            easyWords = loadWordList(app, "easy")
            mediumWords = loadWordList(app, "medium")
            hardWords = loadWordList(app, "hard")
            _itemsReady.value = true
        }
    }

    fun startGame() {
        scores = mutableListOf(0, 0, 0)
        _gameOver.value = false
        round = 1
        messageList.clear()
        _messages.value = messageList.toList()

        // The `!!` cannot fail because _itemsReady is created with false.
        if (!_itemsReady.value!!) {
            postSpiel(app.getString(R.string.items_not_ready))
            return
        }

        postSpiel(app.getString(R.string.hint_type))
        postSpiel(app.getString(R.string.round, app.resources.getStringArray(R.array.numbers)[round - 1]))

        round(round)
    }

    /**
     * The parameter shadows the property; a value outside 1..3 keeps the previous game and still
     * posts a question.
     */
    fun round(round: Int) {
        when (round) {
            // toMutableList hands RoundObject its own copy, so changes it makes never touch the
            // loaded lists.
            1 -> game = RoundObject(easyWords.toMutableList())
            2 -> game = RoundObject(mediumWords.toMutableList())
            3 -> game = RoundObject(hardWords.toMutableList())
        }
        postQuestion()
    }

    fun endGame() {
        val spielstat = SpielStat(
            0,
            LocalDate.now().format(DateTimeFormatter.ISO_DATE),
            scores[0],
            scores[1],
            scores[2],
            scores.sum())
        // Room work runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            spielDao.addStat(spielstat)
        }

        val bundle = Bundle()
        bundle.putInt(LOG_SCORE, scores.sum())
        // Logs the round in which the game ended, which is below 3 when the player failed early.
        bundle.putInt(LOG_ROUND, round)
        bundle.putInt(LOG_FIRST, scores[0])
        bundle.putInt(LOG_SECOND, scores[1])
        bundle.putInt(LOG_THIRD, scores[2])
        firebaseAnalytics.logEvent(EVENT_GAMEFINISHED, bundle)

        _gameOver.value = true
        // Counts every endGame call, including failed games; apply writes asynchronously.
        var pref = PreferenceManager.getDefaultSharedPreferences(app)
        val played = pref.getInt(PREF_PLAYED, 0) + 1
        pref.edit().putInt(PREF_PLAYED, played).apply()
    }

    fun postQuestion() {
        viewModelScope.launch {
            // Each question or summary waits 500 ms after the previous message.
            delay(500)
            if (game.count >= 10) {
                // The score is stored before the pass check, so a failed round's points still
                // reach the stat row.
                scores[round-1] = game.score
                // Example: round 1 with score 7 passes and round 1 with score 6 fails, while round
                // 3 always ends the game whatever the score.
                if (game.score >= 7 || round >= 3) {
                    // end of one round
                    if (round < 3) {
                        if (round == 1) postSpiel(app.getString(R.string.you_done_first_part))
                        else postSpiel(app.getString(R.string.you_done_second))
                        postSpiel(app.getString(R.string.with_correct_answers, game.score))
                        postSpiel(
                            app.getString(
                                R.string.you_will_now_go,
                                app.resources.getStringArray(R.array.numbers_small)[round]
                            )
                        )
                    } else { // we are at the end of third round (WholeGAME)
                        // Example: scores 10, 9, 8 give 27, which posts "Klug" and then
                        // you_can_do_better; 29 gets this_is_not_so_bad, and 30 gets no extra
                        // line.
                        val sum = scores.sum()
                        if (sum < 23) postSpiel("Oberdummkopf")
                        else when (sum) {
                            23, 24 -> postSpiel("Dummkopf")
                            25, 26 -> postSpiel("Unterdummkopf")
                            27, 28 -> postSpiel("Klug")
                            29 -> postSpiel("Intelligent")
                            30 -> postSpiel("LEHRER!")
                        }
                        if (sum != 30) {
                            if (sum == 29) {
                                postSpiel(app.getString(R.string.this_is_not_so_bad))
                            } else {
                                postSpiel(app.getString(R.string.you_can_do_better))
                            }
                        }
                        postSpiel(app.getString(R.string.come_back_again))
                        // Pauses 2 s inside the coroutine before the farewell is shown and spoken.
                        delay(2000)
                        postSpiel(app.getString(R.string.auf_wiedersehen))
                        say(app.getString(R.string.auf_wiedersehen))
                    }

                    // The early return keeps endGame from running between rounds; only a finished
                    // third round or a failed round reaches it.
                    if (round < 3) {
                        round++
                        round(round)
                        return@launch
                    }
                } else { // failed this round
                    postSpiel(
                        app.getString(R.string.partfailed,
                            app.resources.getStringArray(R.array.numbers_small)[round - 1]
                        )
                    )
                    postSpiel(app.getString(R.string.go_home))
                    postSpiel(app.getString(R.string.auf_wiedersehen))
                    say(app.getString(R.string.auf_wiedersehen))
                }
                endGame()
            } else { // Still new word item
                // From round 2 on, the first word waits an extra 3.5 s after the round-end
                // messages.
                if (round != 1 && game.count == 0) delay(3500)
                val word = game.getWord()

                postSpiel(word)

                say(word)
                // Enables input; postAnswer sets it back to false at once.
                _waitingAnswer.value = true
            }
        }
    }

    fun postAnswer(answer: String) {
        _waitingAnswer.value = false
        postUser(answer)
        // An empty result means the word is done and the next question follows; any other result
        // is the correct answer to show, or the hint case when isHint is set.
        val goodAnswer = game.answer(answer)

        if (goodAnswer == "") {
            postQuestion()
        } else {
            if (game.isHint) {
                // Hint
                game.currentItem?.let {
                    postSpiel(app.getString(R.string.the_meaning_of, it.word, it.hint))
                    // The quiz stays on the same word and waits for another reply.
                    _waitingAnswer.value = true
                }
            } else {
                // Hinweis
                postSpiel(app.getString(R.string.die_antwort_please_type, goodAnswer))

                // The spoken line uses die_antwort, while the posted line uses the type-it prompt.
                say(app.getString(R.string.die_antwort, goodAnswer))
                _waitingAnswer.value = true
            }
        }
    }

    /**
     * Helper functions
     * */

    private fun postSpiel(message: String) {
        messageList.add(SpielMessageItem(message))
        _messages.value = messageList.toList()
    }

    private fun postUser(message: String) {
        messageList.add(UserMessageItem(message))
        _messages.value = messageList.toList()
    }

    fun say(speak: String) {
        // QUEUE_FLUSH cuts off any speech still playing, so a new word interrupts the old one.
        if (_speak.value == true) textToSpeech.speak(speak, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    override fun onCleared() {
        // Ensure TTS is shutdown when the ViewModel is cleared
        textToSpeech.shutdown()
        // TTS is shut down before super.onCleared() so the engine is released when the ViewModel
        // is cleared.
        super.onCleared()
    }

    override fun onInit(status: Int) {
        // On ERROR, speakerReady stays false.
        if (status == TextToSpeech.ERROR) {
            return
        }

        // This check only logs; the language is set to German whatever the result.
        if (textToSpeech.isLanguageAvailable(Locale.GERMAN) != TextToSpeech.LANG_AVAILABLE) {
            Log.e("SpielOne", "No Geramn language available")
        } else { Log.i("SpielOno", "Geramn language available ------------") }

        textToSpeech.language = Locale.GERMAN

        _speakerReady.value = true
    }
}

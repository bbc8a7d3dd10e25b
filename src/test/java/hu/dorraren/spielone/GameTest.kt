/*
 * Plays the game end to end under Robolectric through the real views. Each test starts a game from
 * the main screen, types answers and submits them with the Done action, then checks the game's
 * message list, the speech shadow and the saved statistics. Right answers come from an antonym map
 * built from the three word lists, so a test can answer whatever word the game picked. Rounds,
 * scores, ratings, the Retry and Back buttons, hints and switching speech off each have a test.
 */
package hu.dorraren.spielone

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.preference.PreferenceManager
import hu.dorraren.spielone.data.SpielStat
import hu.dorraren.spielone.message.SpielMessageItem
import hu.dorraren.spielone.message.UserMessageItem
import hu.dorraren.spielone.util.PREF_PLAYED
import hu.dorraren.spielone.util.loadWordList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameTest : AppTest() {

    /**
     * Read through the activity on each use, because launch sets a new activity.
     */
    private val game get() = activity.spielViewModel
    private val app get() = game.app

    /**
     * Lazy because the Application is reachable only after launch; the !! means every listed word
     * needs an antonym, or building the map throws.
     */
    private val antonyms by lazy {
        listOf("easy", "medium", "hard").flatMap { loadWordList(app, it) }
            .associate { it.word to it.antonym!!.word }
    }

    /**
     * Only the game's own messages, in order, leaving out the player's typed answers.
     */
    private fun spielTexts() = game.messages.value!!.filterIsInstance<SpielMessageItem>().map { it.messageText }

    private fun lastSpiel() = spielTexts().last()

    private fun string(id: Int, vararg args: Any) = app.getString(id, *args)

    private fun startGame() {
        launch()
        click(R.id.card_start)
    }

    /**
     * Submits as the keyboard's Done key would, then gives the main looper 600 ms so the game can
     * post its reply.
     */
    private fun answer(text: String) {
        val editText = view<EditText>(R.id.edit_text)
        editText.setText(text)
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle(600)
    }

    /** Answers the round's ten words, the first [right] right away, the others after a wrong try. */
    private fun playRound(right: Int) {
        // With right = 7, words 0 to 6 are answered correctly at once and words 7 to 9 get
        // "falsch" first.
        repeat(10) { i ->
            val correct = antonyms.getValue(lastSpiel())
            if (i >= right) answer("falsch")
            answer(correct)
        }
        // Four seconds of looper time for what the game posts after the tenth answer, such as the
        // next round's first word.
        idle(4000)
    }

    /** The saved games, newest date first, once one is there (the game saves off the main thread). */
    private fun savedStats(): List<SpielStat> {
        val dao = database.spielStatDao()
        var stats = emptyList<SpielStat>()
        // If nothing is saved within waitUntil's five seconds, the last empty read is returned and
        // the caller's assertions fail.
        waitUntil {
            // The Flow's first emission is read on a worker thread, since Room rejects queries on
            // the main thread.
            stats = offMain { runBlocking { dao.getStats().first() } }
            stats.isNotEmpty()
        }
        return stats
    }

    @Test
    fun startAGameAndAnswerRight() {
        startGame()
        assertEquals(R.id.playFragment, destination())
        val texts = spielTexts()
        // The game opens with the typing hint, then the first round's title, then a word from the
        // easy list.
        assertEquals(string(R.string.hint_type), texts[0])
        assertEquals(string(R.string.round, "Erste"), texts[1])
        val word = texts[2]
        assertTrue(word in loadWordList(app, "easy").map { it.word })
        assertTrue(view<EditText>(R.id.edit_text).isEnabled)

        answer(antonyms.getValue(word))
        val messages = game.messages.value!!
        assertEquals(antonyms.getValue(word), (messages[3] as UserMessageItem).messageText)
        // Hint, title, word, the player's answer and the next word make five messages.
        assertEquals(5, messages.size)
        assertTrue(lastSpiel() in antonyms.keys)
    }

    @Test
    fun aWrongAnswerShowsTheExpectedWordAndNoLongerScores() {
        startGame()
        val tts = speechReady()
        val word = lastSpiel()
        val expected = antonyms.getValue(word)
        answer("falsch")
        // The screen asks for the expected word to be typed, while speech says a different string.
        assertEquals(string(R.string.die_antwort_please_type, expected), lastSpiel())
        assertEquals(string(R.string.die_antwort, expected), tts.lastSpokenText)
        assertTrue(view<EditText>(R.id.edit_text).isEnabled)

        // The retyped answer moves on to a new word but does not score: nine more right answers
        // give a total of nine, not ten.
        answer(expected)
        assertTrue(lastSpiel() != word && lastSpiel() in antonyms.keys)
        repeat(9) { answer(antonyms.getValue(lastSpiel())) }
        assertTrue(string(R.string.with_correct_answers, 9) in spielTexts())
    }

    @Test
    fun hilfeShowsTheMeaningAndOpensTheInputAgain() {
        startGame()
        val word = lastSpiel()
        val hint = loadWordList(app, "easy").first { it.word == word }.hint
        // Hilfe gets the word's meaning instead of counting as a wrong answer, and the input stays
        // open.
        answer("Hilfe")
        assertEquals(string(R.string.the_meaning_of, word, hint), lastSpiel())
        assertTrue(view<EditText>(R.id.edit_text).isEnabled)
    }

    @Test
    fun sevenRightAnswersPassTheRound() {
        startGame()
        playRound(7)
        val texts = spielTexts()
        assertTrue(string(R.string.you_done_first_part) in texts)
        assertTrue(string(R.string.with_correct_answers, 7) in texts)
        // Passing the first round starts the second, whose words come from the medium list.
        assertTrue(string(R.string.you_will_now_go, "zweiten") in texts)
        assertTrue(lastSpiel() in loadWordList(app, "medium").map { it.word })
        assertFalse(game.gameOver.value!!)
    }

    @Test
    fun sixRightAnswersFailTheRoundAndEndTheGame() {
        startGame()
        val tts = speechReady()
        // Emptied so that the game saved by this test is the only row savedStats can find.
        offMain { database.clearAllTables() }
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Read before playing so the check is an increase of one, whatever value was stored
        // before.
        val played = prefs.getInt(PREF_PLAYED, 0)

        playRound(6)
        val texts = spielTexts()
        // A failed first round ends the game with these three messages, and the last one is also
        // spoken.
        assertEquals(listOf(string(R.string.partfailed, "ersten"), string(R.string.go_home),
            string(R.string.auf_wiedersehen)), texts.takeLast(3))
        assertEquals(string(R.string.auf_wiedersehen), tts.lastSpokenText)
        // At the end the input is hidden and the Retry and Back buttons are shown.
        assertEquals(View.VISIBLE, view<View>(R.id.play_buttons).visibility)
        assertEquals(View.GONE, view<View>(R.id.edit_text).visibility)

        val saved = savedStats()
        assertEquals(1, saved.size)
        // Six in the first round, nothing in the two rounds never reached, six in total.
        assertEquals(listOf(6, 0, 0, 6), saved.first().let { listOf(it.first, it.second, it.third, it.overAll) })
        assertEquals(played + 1, prefs.getInt(PREF_PLAYED, 0))
    }

    @Test
    fun afterThreeRoundsTheTotalGivesTheRating() {
        startGame()
        offMain { database.clearAllTables() }
        // Three perfect rounds total 30; the last two messages are dropped to reach the rating.
        playRound(10); playRound(10); playRound(10)
        assertEquals("LEHRER!", spielTexts().dropLast(2).last())
        assertFalse(string(R.string.you_can_do_better) in spielTexts())
        assertEquals(listOf(10, 10, 10, 30), savedStats().first().let { listOf(it.first, it.second, it.third, it.overAll) })

        click(R.id.butorn_retry)
        // 10 + 10 + 9 = 29 gives Intelligent, and 7 + 7 + 8 = 22 gives Oberdummkopf, each followed
        // by its remark.
        playRound(10); playRound(10); playRound(9)
        assertEquals(listOf("Intelligent", string(R.string.this_is_not_so_bad)), spielTexts().dropLast(2).takeLast(2))

        click(R.id.butorn_retry)
        playRound(7); playRound(7); playRound(8)
        assertEquals(listOf("Oberdummkopf", string(R.string.you_can_do_better)), spielTexts().dropLast(2).takeLast(2))
    }

    @Test
    fun retryStartsANewGameAndBackReturnsToTheMainScreen() {
        startGame()
        // With right = 0 no answer scores, so the first round fails and the game ends.
        playRound(0)
        assertTrue(game.gameOver.value!!)

        // Retry starts over on the same screen: the hint comes first again, the input is shown and
        // the buttons are hidden.
        click(R.id.butorn_retry)
        assertFalse(game.gameOver.value!!)
        assertEquals(string(R.string.hint_type), spielTexts().first())
        assertEquals(View.VISIBLE, view<View>(R.id.edit_text).visibility)
        assertEquals(View.GONE, view<View>(R.id.play_buttons).visibility)

        playRound(0)
        click(R.id.butorn_back)
        assertEquals(R.id.mainFragment, destination())
    }

    @Test
    fun speechSpeaksTheWordsUntilTheSwitchTurnsItOff() {
        startGame()
        // The progress bar shows until the speech engine reports success through speechReady.
        assertEquals(View.VISIBLE, view<View>(R.id.progress_speak).visibility)
        val tts = speechReady()
        assertEquals(View.GONE, view<View>(R.id.progress_speak).visibility)
        answer(antonyms.getValue(lastSpiel()))
        assertEquals(lastSpiel(), tts.lastSpokenText)

        // Goes back to the main screen to switch speech off, then starts a new game whose words
        // are no longer spoken.
        activity.onBackPressed()
        idle(600)
        view<SwitchCompat>(R.id.speech_switch).isChecked = false
        tts.clearLastSpokenText()
        click(R.id.card_start)
        answer(antonyms.getValue(lastSpiel()))
        assertNull(tts.lastSpokenText)
    }
}

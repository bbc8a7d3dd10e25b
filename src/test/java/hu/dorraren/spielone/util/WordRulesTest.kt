/*
 * Tests a round of word-and-antonym pairs and the word list loader under Robolectric. Round tests
 * build a round from linked pairs, call getWord to choose a current item, then check what answer
 * returns along with score, count and isHint. The loader test serves CSV text through overridden
 * resources.
 */
package hu.dorraren.spielone.util

import android.content.ContextWrapper
import android.content.res.Resources
import hu.dorraren.spielone.data.WordItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.InputStream

@RunWith(RobolectricTestRunner::class)
class WordRulesTest {

    /**
     * Each pair becomes two WordItems linked both ways; the first gets its antonym only after the
     * second exists.
     */
    private fun round(vararg pairs: Pair<String, String>) = RoundObject(pairs.flatMap { (word, antonym) ->
        val first = WordItem(word, null, "$word hint")
        val second = WordItem(antonym, first, "$antonym hint")
        first.antonym = second
        listOf(first, second)
    }.toMutableList())

    /**
     * Fails unless getWord has set a current item.
     */
    private fun RoundObject.solution() = currentItem!!.antonym!!.word

    @Test
    fun aRightAnswerScoresAndSsStandsForEszett() {
        val game = round("heiß" to "weiß")
        game.getWord()
        // Expects surrounding spaces and "ss" for "ß" to be accepted, which answer reports with an
        // empty string.
        assertEquals("", game.answer(" " + game.solution().replace("ß", "ss") + " "))
        assertEquals(1, game.score)
        assertEquals(1, game.count)
    }

    @Test
    fun aWrongAnswerOrOtherCaseGivesTheSolutionAndCostsThePoint() {
        val game = round("alt" to "jung")
        game.getWord()
        // Expects the uppercase reply to be rejected with the solution returned; the later correct
        // reply is accepted but earns no point.
        assertEquals(game.solution(), game.answer(game.solution().uppercase()))
        assertEquals("", game.answer(game.solution()))
        assertEquals(0, game.score)
    }

    @Test
    fun hilfeGivesTheHintAndKeepsThePoint() {
        val game = round("hell" to "dunkel")
        val word = game.getWord()
        assertEquals("$word hint", game.answer("HILFE"))
        assertTrue(game.isHint)
        assertEquals("", game.answer(game.solution()))
        assertEquals(1, game.score)
    }

    @Test
    fun eachWordTakesItsPairOutOfThePool() {
        val game = round("voll" to "leer", "laut" to "leise")
        // One word from each pair gives [1, 2], and the empty list shows that each draw removes
        // both words of its pair.
        val pairs = setOf(game.getWord(), game.getWord()).map { if (it in setOf("voll", "leer")) 1 else 2 }
        assertEquals(listOf(1, 2), pairs.sorted())
        assertTrue(game.list.isEmpty())
    }

    @Test
    fun loaderSkipsLinesWithoutFourFields() {
        val app = RuntimeEnvironment.getApplication()
        // Only the first and last lines have exactly four fields.
        val text = "groß,klein,big,small\n\nnur,drei,felder\nalt,jung,old,young,more\nhell,dunkel,bright,dark\n"
        @Suppress("DEPRECATION")
        val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            // Any resource name resolves, and every id opens the same text.
            override fun getIdentifier(name: String, defType: String, defPackage: String) = 1
            override fun openRawResource(id: Int): InputStream = text.byteInputStream()
        }
        val context = object : ContextWrapper(app) {
            override fun getResources() = resources
        }
        val words = loadWordList(context, "list")
        assertEquals(listOf("groß", "klein", "hell", "dunkel"), words.map { it.word })
        assertEquals(listOf("klein", "groß"), words.take(2).map { it.antonym!!.word })
        // The fourth field becomes the hint of the second word.
        assertEquals("small", words[1].hint)
    }
}

/*
 * Holds one round's word pool. getWord draws a random item and removes both it and its antonym,
 * and answer checks the player's reply against that antonym.
 */
package hu.dorraren.spielone.util

import hu.dorraren.spielone.data.WordItem
import kotlin.random.Random

class RoundObject(val list: MutableList<WordItem>) {
    private var freshWord: Boolean = false

    var count: Int = 0
        private set

    var score: Int = 0
        private set

    var isHint: Boolean = false
        private set

    var currentItem: WordItem? = null
        private set


    // Picks a random word and removes it and its antonym from the pool
    fun getWord(): String {
        // nextInt throws on an empty pool, so callers must stop drawing before the list runs out.
        val index = Random.nextInt(0, list.size)
        currentItem = list[index]
        list.remove(currentItem)
        list.remove(currentItem!!.antonym)
        count++
        freshWord = true
        return currentItem?.word ?: ""
    }


    fun answer(answer: String): String {
        isHint = false
        val sol = currentItem?.antonym?.word ?: ""
        val ans = answer.trim()
        if (ans.lowercase() == "hilfe") {
            isHint = true
            return currentItem?.hint!!
        }
        // Matching is case-sensitive and also accepts "ss" for "ß". A correct reply scores only if
        // no wrong reply came since the draw. A wrong reply returns the solution, and "hilfe"
        // returns the hint.
        return if (sol == ans || sol.replace("ß", "ss") == ans) {
            if (freshWord) {
                score++
            }
            ""
        } else {
            freshWord = false
            currentItem?.antonym?.word ?: ""
        }

    }
}

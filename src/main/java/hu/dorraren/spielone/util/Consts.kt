/*
 * Shared string constants: log tags, preference keys prefixed with the package name, and an event
 * name for a finished game.
 */
package hu.dorraren.spielone.util

const val LOG_SCORE = "SCORE"
const val LOG_ROUND = "ROUND"
const val LOG_FIRST = "FIRST"
const val LOG_SECOND = "SECOND"
const val LOG_THIRD = "THIRD"

const val PREF_PLAYED = "hu.dorraren.spielone.PREF_PLAYED"
const val PREF_UPGRADED = "hu.dorraren.spielone.PREF_UPGRADED"
const val PREF_SPEACH = "hu.dorraren.spielone.PREF_SPEACH"
const val PREF_WELCOME_SHOWN = "hu.dorraren.spielone.PREF_WELCOME_SHOWN"

const val EVENT_GAMEFINISHED = "GAMEFINISHED"

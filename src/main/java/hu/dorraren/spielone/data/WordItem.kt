package hu.dorraren.spielone.data

/**
 * A word with a hint and an optional reference to its antonym.
 */
data class WordItem (
    val word: String,
    var antonym: WordItem? = null,
    val hint: String
)

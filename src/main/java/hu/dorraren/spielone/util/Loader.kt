/*
 * Reads a raw resource named fileName as UTF-8 text. Each line with four comma-separated fields
 * becomes two WordItems that point at each other as antonyms, each with its own hint.
 */
package hu.dorraren.spielone.util

import android.content.Context
import hu.dorraren.spielone.data.WordItem
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter

fun loadWordList(context: Context, fileName: String): List<WordItem> {
    val res = context.resources
    // getIdentifier returns 0 when no raw resource has that name, and openRawResource then throws.
    val resId = res.getIdentifier(fileName, "raw", context.packageName)
    val inputStream = res.openRawResource(resId)
    val writer = StringWriter()
    val buffer = CharArray(1024)
    inputStream.use { inputStream ->
        val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
        var n: Int
        while (reader.read(buffer).also { n = it } != -1) {
            writer.write(buffer, 0, n)
        }
    }

    val wordItems = mutableListOf<WordItem>()

    // Each line: word,antonym,wordHint,antonymHint
    for (line in writer.toString().lines()) {
        val parts = line.split(",")
        // Lines with any other field count are skipped without notice, including blank lines and
        // lines whose words contain a comma.
        if (parts.size == 4) {
            val first = WordItem(parts[0], antonym = null, hint = parts[2])
            val second = WordItem(parts[1], antonym = null, hint = parts[3])
            first.antonym = second
            second.antonym = first
            wordItems.add(first)
            wordItems.add(second)
        }
    }

    return wordItems.toList()
}

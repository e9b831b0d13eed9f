// Stand-in helper for the two server stand-ins (Jellyfin and the app's backend, not to be had here):
// text matching for search and language names for track titles.
package standin.server

import java.text.Normalizer

object Text {
    /** Lower case without accents, "&" as "und", other punctuation as spaces. */
    fun fold(s: String): String =
        Normalizer.normalize(s.lowercase(), Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "")
            .replace("ß", "ss").replace("&", " und ").replace(Regex("[^a-z0-9]+"), " ").trim()

    /** True when every word of the query starts a word of the text, or the query occurs in it as a whole. */
    fun matches(text: String, query: String): Boolean {
        val t = fold(text)
        val q = fold(query)
        if (q.isEmpty()) return false
        if (t.contains(q)) return true
        val words = t.split(' ')
        return q.split(' ').all { qw -> words.any { it.startsWith(qw) } }
    }

    /** How well a text answers a query: whole match 3, prefix 2, contained 1, all words 0, else -1. */
    fun score(text: String, query: String): Int {
        val t = fold(text)
        val q = fold(query)
        return when {
            q.isEmpty() -> -1
            t == q -> 3
            t.startsWith(q) -> 2
            t.contains(q) -> 1
            matches(text, query) -> 0
            else -> -1
        }
    }

    fun languageName(code: String): String = when (code) {
        "deu", "ger" -> "Deutsch"
        "eng" -> "Englisch"
        "jpn" -> "Japanisch"
        "por" -> "Portugiesisch"
        "fra", "fre" -> "Französisch"
        "spa" -> "Spanisch"
        else -> code
    }
}

/*
 * Quotes a name literally; parseFunctionCode joins function names with it.
 */
package com.dralelio.iflytube.database.viewmodel

internal object RegexEscape : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return Regex.escape(it)
    }
}

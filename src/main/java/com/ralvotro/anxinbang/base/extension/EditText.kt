package com.ralvotro.anxinbang.base.extension

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText

/** Digits only, at most [maxLength] characters (13: a phone number with its two spaces). */
fun EditText.filterNumber(maxLength: Int = 13) {
    inputType = InputType.TYPE_CLASS_NUMBER
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

/** A hidden password without white space, at most 20 characters. */
fun EditText.filterPwd() {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
        if (source.any { it.isWhitespace() }) source.filterNot { it.isWhitespace() } else null
    }, InputFilter.LengthFilter(20))
}

fun EditText.isEmpty(): Boolean = text.isNullOrEmpty()

fun EditText.text(): String = text.toString()

/**
 * Called from onTextChanged: keeps the field as "138 1234 5678", a [separator] after the digits at
 * [first] and [second] (0-based). Rewrites the text only when it differs, so it does not loop.
 */
fun EditText.spanPhone(start: Int, before: Int, count: Int, first: Int = 2, second: Int = 6, separator: String = " ") {
    val current = text.toString()
    val formatted = current.replace(separator, "").spanPhone(first, second, separator)
    if (formatted != current) {
        setText(formatted)
        setSelection(formatted.length)
    }
}

package com.ralvotro.anxinbang.base.extension

/** "13812345678" as "138 1234 5678": a [separator] after the digits at [first] and [second]. */
fun String.spanPhone(first: Int = 2, second: Int = 6, separator: String = " "): String {
    val builder = StringBuilder()
    forEachIndexed { index, c ->
        builder.append(c)
        if ((index == first || index == second) && index != lastIndex) builder.append(separator)
    }
    return builder.toString()
}

/** The phone with its middle four digits hidden: "138****5678". */
fun String.encyPhone(): String = if (length >= 11) replaceRange(3, 7, "****") else this

fun <T> List<T>.lastObject(): T? = lastOrNull()

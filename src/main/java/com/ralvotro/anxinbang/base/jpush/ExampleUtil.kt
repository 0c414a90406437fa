package com.ralvotro.anxinbang.base.jpush

object ExampleUtil {

    /** True for null, empty or blank text. */
    fun isEmpty(s: String?): Boolean = s == null || s.trim().isEmpty()
}

package com.ralvotro.anxinbang.modules.pre

/**
 * value is the zero-based page index that GuideAdapter uses as its map key.
 */
enum class GuidePager(val value: Int) {
    FIRST(0),
    SECOND(1),
    THIRD(2)
}

/*
 * Generic response envelope with a message, numeric code and a payload that can be replaced after
 * construction.
 */
package com.ralvotro.anxinbang.base.platform

data class ApiResponse<T>(
    val message: String,
    val code: Int,
    var data: T
)

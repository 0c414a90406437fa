/*
 * Thin Gson extensions, each building a fresh Gson; the map conversions round-trip through a JSON
 * string so that map keys bind to fields of T.
 */
package com.ralvotro.anxinbang.base.functional

import com.google.gson.Gson

fun <T> T.toJson(): String = Gson().toJson(this)


inline fun <reified T> String.toObject(): T {
    val gson = Gson()
    return gson.fromJson<T>(this, T::class.java)

}

inline fun <reified T, K, V> Map<K, V>.toObject(): T {
    val gson = Gson()
    return gson.fromJson<T>(this.toJson(), T::class.java)
}

inline fun <reified T> Map<String, Any>.convert(): T {
    val gson = Gson()
    return gson.fromJson<T>(this.toJson(), T::class.java)
}

/*
 * Stores any value as Gson JSON in a SharedPreferences file whose name is also its entry key, and
 * reads it back into the reified type. If App.context is null, saving does nothing and reading
 * returns null.
 */
package com.ralvotro.anxinbang.base.functional

import com.google.gson.Gson
import com.ralvotro.anxinbang.modules.App

inline fun <reified T> T.saveData(key: String){
    val editor = App.context?.getSharedPreferences(key, android.content.Context.MODE_PRIVATE)?.edit()
    val value = Gson().toJson(this)
    if (value != null) {
        editor?.putString(key, value)
        // commit() writes synchronously, so a readData call right after sees the value.
        editor?.commit()
    }
}

inline fun <reified T> readData(key: String, default: String? = null): T? {
    val sp = App.context?.getSharedPreferences(key, android.content.Context.MODE_PRIVATE)
    return sp?.getString(key, default)?.let {
        Gson().fromJson(it, T::class.java)
    }
}

/*
 * Keeps an auth token in memory, backed by the private SharedPreferences file named token. Reading
 * token falls back to the stored value when memory holds null or empty. saveToken updates both
 * memory and storage, but the token setter changes memory only.
 */
package com.ralvotro.anxinbang.base.platform

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class DataToken @Inject constructor(context: Context){
    //获取Token的方法，如果未赋值要从preference中去取值
    var toAddToken = true
    var token: String? = null
        set(value) {
            field = value
            _token = value
        }
        get() {
            //如果Data token 未被赋值 就从preference中获取并放入小保险柜中
            if (_token.isNullOrEmpty()) {
                _token = tokenPreference.getString("token", null)
            }
            return _token
        }

    var tokenPreference: SharedPreferences
    var _token: String? = null
    init {
        //取文件名为token的SharedPreferences
        tokenPreference = context.getSharedPreferences("token", Context.MODE_PRIVATE)
        // Runs the setter with a null _token, so the first read loads from preferences.
        token = _token
    }

    fun saveToken(token: String?) {
        //Data token赋值
        _token = token
        //使用SharedPreferences存储token
        tokenPreference.edit().putString("token", token).apply()
    }
}

/*
 * Authentication states, each paired with an integer value: 0 none, 1 login.
 */
package com.ralvotro.anxinbang.base.platform

enum class AuthState(val value: Int) {
    none(0), login(1)
}

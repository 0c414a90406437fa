/*
 * Exposes one shared NotificationCenter through its companion; the class declares no members.
 */
package com.ralvotro.anxinbang.base.platform

class NotificationCenter {


    companion object{
        val instance = NotificationCenter()
    }

}

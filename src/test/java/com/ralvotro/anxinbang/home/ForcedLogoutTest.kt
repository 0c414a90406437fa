/*
 * Forced logout: an expired token pushed on the websocket, or met on HTTP, clears the user and
 * token and opens home and then login exactly once. A websocket request the server refuses instead
 * ends in an error carrying the server's message.
 */
package com.ralvotro.anxinbang.home

import com.google.gson.JsonObject
import com.ralvotro.anxinbang.AppTest
import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.gateway.RequestManager
import com.ralvotro.anxinbang.base.platform.DataCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Codes 10008/10009 (websocket or HTTP) log the user out locally and open home and login, once; other codes end the request in an error. */
class ForcedLogoutTest : AppTest() {
    private val phone = "13800000009"

    /**
     * Drains every recorded start, names each by its short class name (or its action when it has
     * none), reverses the sequence and keeps only names ending in Activity.
     */
    private fun startedAfter(): List<String> =
        generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.shortClassName?.substringAfterLast('.') ?: it.action!! }.toList().reversed().filter { it.endsWith("Activity") }

    @Test
    fun forcedLogoutOnTheWebsocketLogsOutOnce() {
        loginAs(phone)
        val home = launchToHome()
        idleFor(1000)
        // Starts from login and launch are cleared, so only those caused by the logout are
        // counted.
        shadowOf(app).clearNextStartedActivities()
        server.expireToken(server.tokenOf(phone)!!, notify = true)
        waitUntil("the logout") { DataCenter.instance.user == null }
        // The pause lets any second logout show up; exactly two starts then proves it ran once.
        idleFor(2000)
        assertEquals(listOf("HomeActivity", "LoginActivity"), startedAfter())
        assertTrue(home.isFinishing)
        assertNull(DataCenter.instance.token)
    }

    @Test
    fun expiredTokenOnHttpAndWebsocketLogsOutOnceWithoutLooping() {
        loginAs(phone)
        // The token expires before launch with no push, so home's first requests meet it and the
        // idle below would expose a retry loop as extra starts.
        server.expireToken(server.tokenOf(phone)!!, notify = false)
        val home = launchToHome()
        waitUntil("the logout") { DataCenter.instance.user == null }
        idleFor(3000)
        assertEquals(listOf("HomeActivity", "LoginActivity"), startedAfter())
        assertTrue(home.isFinishing)
    }

    @Test
    fun aRefusedWebsocketRequestEndsInAnError() {
        loginAs(phone)
        launchToHome()
        // The request is sent only after the server reports the phone online on the websocket.
        waitUntil("the websocket login") { server.awaitOnline(phone, 20) }
        var error: IError? = null
        RequestManager.instance.send(2, Any(), JsonObject::class.java) { _, err -> error = err }
        waitUntil("the answer") { error != null }
        assertEquals("未知请求", error!!.message)
    }
}

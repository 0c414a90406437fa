/*
 * Declares the contract that Scarlet implements: @Receive methods return Flowable streams of
 * connection events, states, text frames or bitmap frames, and @Send methods send a frame and
 * return a Boolean result.
 */
package com.ralvotro.anxinbang.base.gateway.websocket

import android.graphics.Bitmap

import com.tinder.scarlet.Event
import com.tinder.scarlet.State
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send

import io.reactivex.Flowable

interface WSService {
    @Receive
    fun observeEvent(): Flowable<Event>
    @Receive
    fun observeState(): Flowable<State>
    @Receive
    fun observeText(): Flowable<String>
    @Receive
    fun observeBitmap(): Flowable<Bitmap>
    @Send
    fun sendText(message: String): Boolean
    @Send
    fun sendBitmap(message: Bitmap): Boolean
}

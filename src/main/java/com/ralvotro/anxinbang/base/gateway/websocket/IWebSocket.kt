/*
 * Holds one Scarlet websocket connection over OkHttp, and the app controls when it opens through
 * its own lifecycle registry. start first tears down any earlier connection with clear. It then
 * builds the client and service, subscribes to the event and text streams in didReceive, and only
 * then moves the lifecycle to Started. Incoming text frames go to RequestManager's response
 * handler on an io thread, and each Connected state runs didConnection. send turns an object into
 * JSON with Gson, and sendText returns false while no socket exists.
 */
package com.ralvotro.anxinbang.base.gateway.websocket

import com.google.gson.Gson
import com.ralvotro.anxinbang.base.gateway.RequestManager
import com.ralvotro.anxinbang.base.platform.Request
import com.tinder.scarlet.Event
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.State
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class IWebSocket {
    companion object {
        @JvmField
        val instance = IWebSocket()
        fun getInstance() = instance
    }

    /**
     * Kept so that clear can stop the connection; it is null before the first start and after
     * clear.
     */
    private var lifecycle: LifecycleRegistry? = null
    /**
     * Holds both subscriptions made in didReceive so that clear can cancel them together;
     * CompositeDisposable.clear, unlike dispose, leaves the container usable for the next start.
     */
    private val disposables = CompositeDisposable()
    /**
     * Invoked from the io scheduler thread set by observeOn, not from the main thread.
     */
    var didConnection: (() -> Unit)?=null
    var didDisconnection: (() -> Unit)?=null
    /**
     * Null before start and after clear; sendText then returns false.
     */
    var socket:WSService ? = null

    fun start(){
        // A repeated start must stop the previous lifecycle and drop the old subscriptions before
        // new ones are added.
        clear()
        val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
        val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(logging)
                .build()
        val URL = Request.server("ws://gateway.example:33333")
        // A fresh registry is made on each start; the connection waits on its state, which is set
        // to Started only at the end of start.
        val lifecycle = LifecycleRegistry()
        this.lifecycle = lifecycle

        val websocket = Scarlet.Builder()
                .webSocketFactory(okHttpClient.newWebSocketFactory(URL))
                .addMessageAdapterFactory(com.tinder.app.echo.api.BitmapMessageAdapter.Factory())
                .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
                .lifecycle(lifecycle)
                .build()

        // Scarlet returns an implementation of WSService whose @Receive methods are streams and
        // whose @Send methods send frames.
        socket = websocket.create(WSService::class.java);

        //接收事件的处理
        didReceive()
        // Started only now: Scarlet's events are not replayed, so a Connected sent before
        // didReceive subscribed was lost, and the login with it.
        lifecycle.onNext(Lifecycle.State.Started)
    }

    /**
     * If socket is null, the safe calls skip both subscriptions. Calling this again without clear
     * adds duplicate subscriptions, so every message would be handled twice.
     */
    fun didReceive(){
        socket?.observeEvent()//监听事件回调
                ?.observeOn(Schedulers.io())
                ?.subscribe { when (it) {
                        is Event.OnLifecycle.StateChange<*> -> {
                            when (it.state) {
                                is Lifecycle.State.Started -> {
                                }
                                is Lifecycle.State.Stopped -> {
                                }
                                is Lifecycle.State.Destroyed -> {
                                }
                            }
                        }
                        is Event.OnLifecycle.Terminate -> {
                        }
                        is Event.OnWebSocket.Event<*> -> {
                            when(it.event){
                                is WebSocket.Event.OnConnectionOpened<*> -> {
                                }
                                is WebSocket.Event.OnMessageReceived -> {
                                }
                                is WebSocket.Event.OnConnectionClosing -> {
                                }
                                is WebSocket.Event.OnConnectionClosed -> {
                                }
                                is WebSocket.Event.OnConnectionFailed -> {
                                }
                            }
                        }
                        is Event.OnWebSocket.Terminate -> {
                        }
                        is Event.OnStateChange<*> -> {
                            when(it.state){
                                is State.WaitingToRetry -> {

                                }
                                is State.Connecting -> {
                                }
                                is State.Connected -> {
                                    // Only this branch acts: each Connected state event runs the
                                    // callback, so it can run more than once per start if the
                                    // state is reported again.
                                    this.didConnection?.invoke()
                                }
                                is State.Disconnecting -> {
                                }
                                is State.Disconnected -> {
                                }
                                is State.Destroyed -> {
                                }
                            }
                        }
                        is Event.OnRetry -> {
                        }
                    }
                }?.let { disposables.add(it) }
        //接收业务数据的处理
        socket?.observeText()
                ?.observeOn(Schedulers.io())
                ?.subscribe {
                    // Every text frame goes, unparsed, to RequestManager.instance.responseHander
                    // on an io thread.
                    RequestManager.instance.responseHander(it)
                }?.let { disposables.add(it) }
    }

    /** Closes the connection and forgets it. */
    fun clear() {
        // Stops and aborts the connection before the subscriptions are dropped; on the first call
        // lifecycle is null and this step is skipped.
        lifecycle?.onNext(Lifecycle.State.Stopped.AndAborted)
        disposables.clear()
        lifecycle = null
        socket = null
    }

    fun sendText(text: String):Boolean{
        // Whatever Scarlet's send reports, or false when there is no socket.
        return socket?.sendText(text) ?: false
    }

    //将对象序列化为JSON文本后发送
    fun send(request:Any):Boolean{
        // Gson omits null fields by default, so BaseRequest(1, 2) is sent as {"id":1,"type":2}
        // with no body key.
        return sendText(Gson().toJson(request))
    }


    class Packet
    /**
     * Constructor defaults give id 0, type 0 and a null body.
     */
    class BaseRequest<T> constructor(id:Int = 0, type: Int = 0, body: T? = null){
        var id: Int = id
        var type: Int = type
        val body: T? = body
    }

    /**
     * Starts with code 0, an empty msg and null data until those fields are assigned.
     */
    class BaseResponse<T> {
        var id: Int = 0
        var type: Int = 0
        var code: Int = 0
        var msg: String = ""
        var data: T? = null
    }

}

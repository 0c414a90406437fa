/*
 * Turns a request object into an OkHttp call on the shared client, then parses the reply with Gson
 * into ApiResponse<T> and posts the result to the main thread. A caller sets url, then calls get,
 * post or upload. Each one builds a request and hands it to send, which adds the token and
 * User-Agent headers from DataCenter and enqueues the call. send then maps a transport failure, a
 * bad status or unparseable JSON, a server code, or success onto the callback.
 */
package com.ralvotro.anxinbang.base.platform

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.ralvotro.anxinbang.base.exception.IError
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The HTTP helper every *Api companion calls: GET sends the request object's fields as a query,
 * POST sends it as JSON, upload sends a multipart body. The reply is the ApiResponse envelope;
 * code > 0 comes back as an IError. The callback runs on the main thread with (data, null) or
 * (null, error).
 */
class Request<T, R>(private val req: R, private val cls: Class<T>) {

    /**
     * Must be set before get, post or upload. With anxinbang.server unset, an empty url reaches
     * OkHttp unchanged and building the request throws.
     */
    @JvmField
    var url: String = ""

    fun setUrl(url: String) {
        this.url = url
    }

    fun <A, B> get(complete: ((A, B) -> Unit)?) {
        val query = server(url).toHttpUrl().newBuilder()
        // JSON nulls are skipped. Primitives go in as their text, while nested objects and arrays
        // go in as JSON text: {page:1, tags:["a"]} gives page=1 and tags=["a"] before URL
        // encoding.
        fields().entrySet().forEach { (key, value) ->
            if (!value.isJsonNull) query.addQueryParameter(key, if (value.isJsonPrimitive) value.asString else value.toString())
        }
        send(okhttp3.Request.Builder().url(query.build()).get(), complete)
    }

    fun <A, B> post(complete: ((A, B) -> Unit)?) {
        send(okhttp3.Request.Builder().url(server(url)).post(fields().toString().toRequestBody(JSON)), complete)
    }

    fun <A, B> upload(body: RequestBody, complete: ((A, B) -> Unit)?) {
        send(okhttp3.Request.Builder().url(server(url)).post(body), complete)
    }

    private fun fields(): JsonObject {
        if (req == null || req is RequestBody) return JsonObject()
        return gson.toJsonTree(req).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <A, B> send(builder: okhttp3.Request.Builder, complete: ((A, B) -> Unit)?) {
        DataCenter.instance.token?.let { builder.header("token", it) }
        builder.header("User-Agent", DataCenter.instance.userAgent.ifEmpty { "anxinbang" })
        // The unchecked cast relies on callers passing T? as A and IError? as B. Other type
        // arguments still compile but fail with ClassCastException when the callback runs.
        val callback = complete as ((T?, IError?) -> Unit)?
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                deliver { callback?.invoke(null, IError.NETWORK_ERROR) }
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every path. A non-2xx status or a null body becomes
                // NETWORK_ERROR, the same as a transport failure.
                val text = response.use { if (it.isSuccessful) it.body?.string() else null }
                if (text == null) {
                    deliver { callback?.invoke(null, IError.NETWORK_ERROR) }
                    return
                }
                val parsed: ApiResponse<T>? = try {
                    gson.fromJson(text, TypeToken.getParameterized(ApiResponse::class.java, cls).type)
                } catch (e: Exception) {
                    null
                }
                when {
                    parsed == null -> deliver { callback?.invoke(null, IError.SERVICE_DOWN) }
                    parsed.code > 0 -> deliver { callback?.invoke(null, IError(parsed.code, parsed.message ?: "")) }
                    else -> {
                        // A success without data still gives the caller a T built by its
                        // no-argument constructor. If cls cannot be built that way, data stays
                        // null.
                        val data = parsed.data ?: try { cls.newInstance() } catch (e: Exception) { null }
                        deliver { callback?.invoke(data, null) }
                    }
                }
            }
        })
    }

    companion object {
        /** Points every host the code names at the server the system property gives, paths kept. */
        const val SERVER_PROPERTY = "anxinbang.server"
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val gson = Gson()
        private val main = Handler(Looper.getMainLooper())
        val client: OkHttpClient by lazy {
            OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()
        }

        private fun deliver(block: () -> Unit) {
            main.post(block)
        }

        /** [url] with its scheme, host and port replaced by the `anxinbang.server` setting, when set. */
        fun server(url: String): String {
            val base = System.getProperty(SERVER_PROPERTY)?.trimEnd('/') ?: return url
            val ws = url.startsWith("ws")
            val rest = url.substringAfter("://").let { if (it.contains('/')) "/" + it.substringAfter('/') else "/" }
            val target = if (ws) base.replaceFirst("http", "ws") else base
            return target + rest
        }
    }
}

/*
 * An abstract WebViewClient that adds no members of its own, for subclasses to extend.
 */
package com.ralvotro.anxinbang.base.platform

import android.webkit.WebViewClient

abstract class WebServiceViewClient : WebViewClient()

/*
 * Declares the three View constructors, so this WebView subclass can be inflated from XML with or
 * without attributes and a default style.
 */
package com.ralvotro.anxinbang.base.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** A WebView usable from layouts (WebActivity's webView). */
class FixWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}

package com.ralvotro.anxinbang.base.extension

import android.view.View

/** The same as View.visible(), for callers that pass the view. */
fun visible(view: View) = view.visible()

/** The same as View.invisible(), for callers that pass the view. */
fun invisible(view: View) = view.invisible()

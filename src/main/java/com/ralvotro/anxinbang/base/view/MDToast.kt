package com.ralvotro.anxinbang.base.view

import android.content.Context
import android.widget.Toast

object MDToast {

    /** A plain system toast; [duration] is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
    @JvmStatic
    fun makeText(context: Context, text: CharSequence, duration: Int): Toast = Toast.makeText(context, text, duration)
}

/*
 * Shows a toast on the main thread and reuses one shared Toast, so repeated calls replace its text
 * instead of stacking up; calls from other threads do nothing.
 */
package com.ralvotro.anxinbang.base.functional

import android.content.Context
import android.os.Looper
import android.widget.Toast

private var toast : Toast? = null
fun showToast(context: Context, content: String, duration: Int = Toast.LENGTH_SHORT) {

    if(Looper.myLooper() == Looper.getMainLooper()) {
        if (toast == null) {
            toast = Toast.makeText(context.applicationContext, content, duration)
        } else {
            toast?.setText(content)
        }
        toast?.show()
    }
}

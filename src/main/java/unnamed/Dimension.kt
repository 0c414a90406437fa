package unnamed

import android.content.res.Resources

/** This value in dp, as pixels of the current display. */
fun Float.getP2dp(): Float = this * Resources.getSystem().displayMetrics.density

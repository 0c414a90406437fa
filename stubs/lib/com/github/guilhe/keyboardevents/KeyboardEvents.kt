// Stand-in for the keyboard-events library (com.github.guilhe.keyboardevents), own code written from
// ChatActivity's calls: KeyboardState, KeyboardStateLiveData.getState(), bindKeyboardStateEvents(activity),
// toggleKeyboard(activity), dismissKeyboard(activity).
// bindKeyboardStateEvents watches the activity's layout (a global layout listener comparing the
// visible window frame with the root height: more than 15% hidden means the soft keyboard is open)
// until the activity is destroyed; toggleKeyboard/dismissKeyboard go through InputMethodManager and
// report the state they bring about.
package com.github.guilhe.keyboardevents

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

enum class KeyboardState { OPEN, CLOSED }

object KeyboardStateLiveData {
    private val state = MutableLiveData<KeyboardState>()

    @JvmStatic
    fun getState(): LiveData<KeyboardState> = state

    internal fun current(): KeyboardState = state.value ?: KeyboardState.CLOSED

    internal fun post(value: KeyboardState) {
        if (Looper.myLooper() == Looper.getMainLooper()) state.value = value else state.postValue(value)
    }
}

fun bindKeyboardStateEvents(activity: Activity) {
    val root: View = activity.findViewById(android.R.id.content) ?: activity.window.decorView
    var last: KeyboardState? = null
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val height = root.rootView.height
        val hidden = height - frame.bottom
        val now = if (height > 0 && hidden > height * 0.15f) KeyboardState.OPEN else KeyboardState.CLOSED
        if (now != last) {
            last = now
            KeyboardStateLiveData.post(now)
        }
    }
    root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    if (activity is LifecycleOwner) {
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}

private fun inputMethodManager(activity: Activity) =
    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun toggleKeyboard(activity: Activity) {
    if (KeyboardStateLiveData.current() == KeyboardState.OPEN) {
        dismissKeyboard(activity)
        return
    }
    val imm = inputMethodManager(activity)
    val focus = activity.currentFocus
    if (focus != null) {
        imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT)
    } else {
        @Suppress("DEPRECATION")
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
    KeyboardStateLiveData.post(KeyboardState.OPEN)
}

fun dismissKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: activity.window.decorView
    inputMethodManager(activity).hideSoftInputFromWindow(view.windowToken, 0)
    if (KeyboardStateLiveData.current() != KeyboardState.CLOSED) KeyboardStateLiveData.post(KeyboardState.CLOSED)
}

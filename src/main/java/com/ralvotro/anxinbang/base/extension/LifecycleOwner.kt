package com.ralvotro.anxinbang.base.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Calls [body] with each non-null value of [liveData] while this owner is active. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) =
    liveData.observe(this, Observer { it?.let(body) })

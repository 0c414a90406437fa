package com.ralvotro.anxinbang.base.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** The same as LifecycleOwner.observe, for callers that pass the owner. */
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) = owner.observe(liveData, body)

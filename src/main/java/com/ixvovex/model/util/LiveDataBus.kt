package com.ixvovex.model.util

import androidx.lifecycle.MutableLiveData

/**
 * One MutableLiveData per key, made on first use: with(key, type) gives the same observable to
 * whoever posts and whoever observes.
 */
class LiveDataBus private constructor() {

    private val bus = HashMap<String, MutableLiveData<Any>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> =
        bus.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>

    companion object {
        private val INSTANCE = LiveDataBus()

        fun get() = INSTANCE
    }
}

/*
 * A global map from a string key to one shared BusLiveData, created on first request; with is
 * synchronized, so two callers asking for the same key get the same instance. Each observer of
 * that instance chooses whether to receive the value posted before it subscribed.
 */
package com.evtelix.learndesign.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * 按 key 分发数据的 LiveData 总线
 */
object DataBus {

    private val bus = HashMap<String, BusLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): BusLiveData<T> {
        return bus.getOrPut(key) { BusLiveData<T>() } as BusLiveData<T>
    }

    class BusLiveData<T> : MutableLiveData<T>() {

        private var version = 0

        fun postStickyData(value: T) {
            version++
            postValue(value)
        }

        /**
         * sticky 为 true 时先收到订阅前最后发出的数据，为 false 时只收订阅之后的
         */
        fun observerSticky(owner: LifecycleOwner, sticky: Boolean, observer: (T) -> Unit) {
            // version counts postStickyData calls, and a non-sticky observer records the current
            // count and ignores values until a later post raises it; for example, subscribing at
            // version 3 skips the replayed value from post 3 but receives post 4.
            val startVersion = if (sticky) 0 else version
            observe(owner) {
                if (version > startVersion) observer(it)
            }
        }
    }
}

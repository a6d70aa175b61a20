/*
 * Uses double-checked locking: the volatile read skips the lock once the instance is built, the
 * creator is dropped after use so it can be collected, and later arguments are ignored.
 */
package com.belriza.commonservicemodule.video

/**
 *   desc   : 带参数的单例持有者，供伴生对象继承：companion object : SingletonHolder<X, A>(::X)，
 *            首次 getInstance(arg) 时用 creator 创建，之后返回同一实例
 */
open class SingletonHolder<T, A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}

// Stand-in for the host IDE.
package com.intellij.openapi.util

open class Key<T>(val name: String) {
  companion object {
    fun <T> create(name: String) = Key<T>(name)
  }
}

interface UserDataHolder {
  fun <T> getUserData(key: Key<T>): T?
}

open class UserDataHolderBase : UserDataHolder {
  private val data = HashMap<Key<*>, Any?>()

  @Suppress("UNCHECKED_CAST")
  override fun <T> getUserData(key: Key<T>) = data[key] as T?

  fun <T> putUserData(key: Key<T>, value: T?) {
    data[key] = value
  }
}

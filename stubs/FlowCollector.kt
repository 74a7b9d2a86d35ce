// Stand-in for the coroutines library.
package kotlinx.coroutines.flow

fun interface FlowCollector<in T> {
  suspend fun emit(value: T)
}

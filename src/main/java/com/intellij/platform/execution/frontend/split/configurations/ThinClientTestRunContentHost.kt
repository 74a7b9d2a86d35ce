/*
 * Routes each TestsModel event to the FlowCollector registered for its execution id. A later
 * registration for the same id replaces the earlier one, and send drops events for ids with no
 * collector.
 */
package com.intellij.platform.execution.frontend.split.configurations

import com.jetbrains.codeWithMe.model.TestsModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

object ThinClientTestRunContentHost {
  private val collectors = HashMap<Long, FlowCollector<TestsModel>>()

  fun collect(executionId: Long, collector: FlowCollector<TestsModel>) {
    collectors[executionId] = collector
  }

  fun send(executionId: Long, model: TestsModel) {
    val collector = collectors[executionId] ?: return
    // startCoroutine runs emit on the calling thread until it first suspends; if emit throws,
    // getOrThrow in the completion rethrows the failure.
    suspend { collector.emit(model) }.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
  }

  fun forget(executionId: Long) {
    collectors.remove(executionId)
  }
}

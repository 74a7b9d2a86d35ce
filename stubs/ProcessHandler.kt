// Stand-in for the host IDE.
package com.intellij.execution.process

import com.intellij.openapi.util.Key

class ProcessEvent

interface ProcessListener {
  fun processTerminated(event: ProcessEvent)
}

open class ProcessHandler {
  private val listeners = mutableListOf<ProcessListener>()

  fun addProcessListener(listener: ProcessListener) { listeners += listener }
  /**
   * No exit code is passed here; the IDE's version takes one.
   */
  fun notifyProcessTerminated() { listeners.forEach { it.processTerminated(ProcessEvent()) } }
}

class ProcessOutputType(name: String) : Key<Any>(name)

object ProcessOutputTypes {
  val STDOUT = ProcessOutputType("stdout")
  val STDERR = ProcessOutputType("stderr")
  val SYSTEM = ProcessOutputType("system")
}

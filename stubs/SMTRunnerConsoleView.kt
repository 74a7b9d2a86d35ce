// Stand-in for the host IDE.
package com.intellij.execution.testframework.sm.runner.ui

import com.intellij.execution.process.ProcessHandler
import com.intellij.execution.testframework.sm.runner.OutputToGeneralTestEventsConverter
import com.intellij.execution.testframework.sm.runner.SMTRunnerConsoleProperties
import com.intellij.execution.ui.ExecutionConsole

open class SMTRunnerConsoleView(val properties: SMTRunnerConsoleProperties, splitterProperty: String) : ExecutionConsole {
  lateinit var converter: OutputToGeneralTestEventsConverter

  /**
   * Empty here; the IDE's view connects to the process.
   */
  fun attachToProcess(processHandler: ProcessHandler) {}
}

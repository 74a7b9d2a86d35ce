/*
 * Builds console properties whose events converter takes its events from model messages for
 * runModelExecutionId rather than from process output. As it is created, the converter registers a
 * collector for that id with ThinClientTestRunContentHost.
 */
package com.intellij.platform.smRunner.frontend.split.tests

import com.intellij.execution.Executor
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.execution.testframework.sm.runner.OutputToGeneralTestEventsConverter
import com.intellij.execution.testframework.sm.runner.SMTRunnerConsoleProperties
import com.intellij.platform.execution.frontend.split.configurations.ThinClientTestRunContentHost

internal class ThinClientTestConsoleProperties(configuration: RunConfiguration, executor: Executor, val runModelExecutionId: Long, testFrameworkName: String, consoleTextControlId: String) : SMTRunnerConsoleProperties(configuration, testFrameworkName, executor) {
  override fun createTestEventsConverter(testFrameworkName: String, consoleProperties: SMTRunnerConsoleProperties): OutputToGeneralTestEventsConverter {
    return object : OutputToGeneralTestEventsConverter(testFrameworkName, consoleProperties) {
      init {
        // Here super is the base converter, so these lambdas reach the real start and finish steps
        // that the empty overrides below hide.
        ThinClientTestRunContentHost.collect(runModelExecutionId, TestsModelCollector(this, { super.startTesting() }, { super.finishTesting() }, ThinClientTestRunContentHost, this@ThinClientTestConsoleProperties))
      }

      /**
       * Left empty so that a call to startTesting or finishTesting on this converter changes
       * nothing; only the lambdas given to the collector start or finish testing.
       */
      override fun startTesting() {}
      override fun finishTesting() {}
    }
  }
}

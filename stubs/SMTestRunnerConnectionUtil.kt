// Stand-in for the host IDE.
package com.intellij.execution.testframework.sm

import com.intellij.execution.testframework.sm.runner.ui.SMTRunnerConsoleView

object SMTestRunnerConnectionUtil {
  fun getSplitterPropertyName(testFrameworkName: String) = "$testFrameworkName.Splitter"

  fun initConsoleView(consoleView: SMTRunnerConsoleView, testFrameworkName: String) {
    consoleView.converter = consoleView.properties.createTestEventsConverter(testFrameworkName, consoleView.properties)
  }
}

// Stand-in for the host IDE.
package com.intellij.execution.testframework.sm.runner

import com.intellij.execution.Executor
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.execution.process.ProcessOutputType

open class SMTRunnerConsoleProperties(configuration: RunConfiguration, testFrameworkName: String, executor: Executor) {
  var isIdBasedTestTree = false

  open fun createTestEventsConverter(testFrameworkName: String, consoleProperties: SMTRunnerConsoleProperties) = OutputToGeneralTestEventsConverter(testFrameworkName, consoleProperties)
}

open class OutputToGeneralTestEventsConverter(testFrameworkName: String, consoleProperties: SMTRunnerConsoleProperties) {
  /**
   * The converter creates its own processor here; the IDE's converter is given its processor from
   * outside.
   */
  val processor = GeneralTestEventsProcessor()

  open fun startTesting() { processor.events += "startTesting" }
  open fun finishTesting() { processor.events += "finishTesting" }
}

/**
 * Only records each call as text for the test to compare; the IDE's processor builds the test
 * tree.
 */
class GeneralTestEventsProcessor {
  val events = mutableListOf<String>()

  fun onSuiteTreeStarted(name: String, locationUrl: String?, metainfo: String?, id: String, parentId: String?) { events += "suiteTreeStarted $id" }
  fun onSuiteTreeNodeAdded(isSuite: Boolean, name: String, locationUrl: String?, metainfo: String?, id: String, parentId: String?) { events += "suiteTreeNodeAdded $id" }
  fun onSuiteTreeEnded(name: String) { events += "suiteTreeEnded $name" }
  fun onBuildTreeEnded() { events += "buildTreeEnded" }
  fun onRootPresentationAdded(presentation: String, comment: String?, locationUrl: String?) { events += "rootPresentation $presentation" }
  fun onTestsReporterAttached() { events += "testsReporterAttached" }
  fun onSuiteStarted(event: Any) { events += "$event" }
  fun onSuiteFinished(event: Any) { events += "$event" }
  fun onTestStarted(event: Any) { events += "$event" }
  fun onTestFinished(event: Any) { events += "$event" }
  fun onTestFailure(event: Any) { events += "$event" }
  fun onTestIgnored(event: Any) { events += "$event" }
  fun onTestOutput(event: Any) { events += "$event" }
  fun onUncapturedOutput(text: String, outputType: ProcessOutputType) { events += "${outputType.name}: $text" }
}

/*
 * Replays a stream of TestsModel messages into the converter's test event processor. emit
 * dispatches on the message's type. Suite-tree messages call the processor's tree-building
 * callbacks directly, while suite and test lifecycle messages are first wrapped in the matching
 * event objects. Started and Finished do not reach the processor; they run the supplied start and
 * finish lambdas instead. Finished also makes the content host forget this run's execution id.
 * Uncaptured output has its console content type mapped to a process output type before it is
 * forwarded.
 */
package com.intellij.platform.smRunner.frontend.split.tests

import com.intellij.execution.process.ProcessOutputType
import com.intellij.execution.process.ProcessOutputTypes
import com.intellij.execution.testframework.sm.runner.OutputToGeneralTestEventsConverter
import com.intellij.execution.testframework.sm.runner.events.TestFailedEvent
import com.intellij.execution.testframework.sm.runner.events.TestFinishedEvent
import com.intellij.execution.testframework.sm.runner.events.TestIgnoredEvent
import com.intellij.execution.testframework.sm.runner.events.TestOutputEvent
import com.intellij.execution.testframework.sm.runner.events.TestStartedEvent
import com.intellij.execution.testframework.sm.runner.events.TestSuiteFinishedEvent
import com.intellij.execution.testframework.sm.runner.events.TestSuiteStartedEvent
import com.intellij.execution.ui.ConsoleViewContentType
import com.intellij.platform.execution.frontend.split.configurations.ThinClientTestRunContentHost
import com.jetbrains.codeWithMe.model.BuildTreeEnded
import com.jetbrains.codeWithMe.model.Finished
import com.jetbrains.codeWithMe.model.ReporterAttached
import com.jetbrains.codeWithMe.model.RootPresentation
import com.jetbrains.codeWithMe.model.Started
import com.jetbrains.codeWithMe.model.SuiteFinished
import com.jetbrains.codeWithMe.model.SuiteStarted
import com.jetbrains.codeWithMe.model.SuiteTreeEnded
import com.jetbrains.codeWithMe.model.SuiteTreeNodeAdded
import com.jetbrains.codeWithMe.model.SuiteTreeStarted
import com.jetbrains.codeWithMe.model.TestFailure
import com.jetbrains.codeWithMe.model.TestFinished
import com.jetbrains.codeWithMe.model.TestIgnore
import com.jetbrains.codeWithMe.model.TestOutput
import com.jetbrains.codeWithMe.model.TestStarted
import com.jetbrains.codeWithMe.model.TestsModel
import com.jetbrains.codeWithMe.model.Uncapture
import com.jetbrains.thinclient.fromModel
import kotlinx.coroutines.flow.FlowCollector

// startTesting and finishTesting run the converter's base implementations, not its overrides
internal class TestsModelCollector(private val converter: OutputToGeneralTestEventsConverter, private val startTesting: () -> Unit, private val finishTesting: () -> Unit, private val contentHost: ThinClientTestRunContentHost, private val properties: ThinClientTestConsoleProperties) : FlowCollector<TestsModel> {
  /**
   * Called once for each element of the collected flow. The when is used as a statement, so a
   * message of any type it does not list is silently ignored.
   */
  override suspend fun emit(value: TestsModel) {
    // Fields the model does not carry are passed as null or fixed literals when the event objects
    // are built below.
    when (value) {
      is SuiteTreeStarted -> converter.processor.onSuiteTreeStarted(value.name, value.locationUrl, null, value.id, value.parentId)
      is SuiteTreeNodeAdded -> converter.processor.onSuiteTreeNodeAdded(value.isSuite, value.name, value.locationUrl, null, value.id, value.parentId)
      is SuiteTreeEnded -> converter.processor.onSuiteTreeEnded(value.name)
      is BuildTreeEnded -> converter.processor.onBuildTreeEnded()
      is RootPresentation -> converter.processor.onRootPresentationAdded(value.presentation, value.comment, value.locationUrl)
      is ReporterAttached -> converter.processor.onTestsReporterAttached()
      is Started -> startTesting()
      is Finished -> {
        // The finish lambda runs before the execution id is forgotten.
        finishTesting()
        // Removes the entry keyed by the properties' run model execution id, which ties this
        // collector to a single run.
        contentHost.forget(properties.runModelExecutionId)
      }
      is SuiteStarted -> converter.processor.onSuiteStarted(TestSuiteStartedEvent(value.name, value.id, value.parentId, value.locationUrl, null, null, null, true))
      is SuiteFinished -> converter.processor.onSuiteFinished(TestSuiteFinishedEvent(value.name, value.id))
      is TestStarted -> converter.processor.onTestStarted(TestStartedEvent(value.name, value.id, value.parentId, value.locationUrl, null, null, null, true))
      is TestFinished -> converter.processor.onTestFinished(TestFinishedEvent(value.name, value.id, value.duration))
      is TestFailure -> converter.processor.onTestFailure(TestFailedEvent(value.name, value.id, value.message, value.stacktrace, value.error, value.actual, value.expected, null, null, false, false, -1))
      is TestIgnore -> converter.processor.onTestIgnored(TestIgnoredEvent(value.name, value.id, value.comment, value.stacktrace))
      is TestOutput -> converter.processor.onTestOutput(TestOutputEvent(value.name, value.id, value.text, value.stdOut))
      is Uncapture -> {
        // The model's output type is converted to a console content type, and its attributes key
        // drives the mapping below.
        val contentType = value.output.type.fromModel().attributesKey
        // For example, ERROR_OUTPUT_KEY maps to STDERR and SYSTEM_OUTPUT_KEY maps to SYSTEM.
        // Normal output, and any other key, falls through to STDOUT.
        val outputType: ProcessOutputType = when (contentType) {
          ConsoleViewContentType.ERROR_OUTPUT_KEY -> ProcessOutputTypes.STDERR
          ConsoleViewContentType.SYSTEM_OUTPUT_KEY -> ProcessOutputTypes.SYSTEM
          else -> ProcessOutputTypes.STDOUT
        }
        // Only the text and the mapped output type are forwarded.
        converter.processor.onUncapturedOutput(value.output.text, outputType)
      }
    }
  }
}

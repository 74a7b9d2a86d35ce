/*
 * Drives the console manager through runTests. It checks that there is no console without a
 * framework name or a RunConfiguration, that model events reach the event processor in order until
 * Finished, and that there is one restart action and a hidden execution view.
 */
package com.intellij.platform.smRunner.frontend.split

import com.intellij.execution.configurations.RunConfiguration
import com.intellij.execution.configurations.RunProfile
import com.intellij.execution.ui.ExecutionConsole
import com.intellij.openapi.externalSystem.model.task.ExternalSystemTask
import com.intellij.openapi.util.UserDataHolderBase
import com.jetbrains.codeWithMe.model.ConsoleOutput
import com.jetbrains.codeWithMe.model.ConsoleOutputType
import com.jetbrains.codeWithMe.model.Finished
import com.jetbrains.codeWithMe.model.Started
import com.jetbrains.codeWithMe.model.TestIgnore
import com.jetbrains.codeWithMe.model.Uncapture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ThinClientTestsExecutionConsoleManagerTest {
  private val manager = ThinClientTestsExecutionConsoleManager()

  @Test
  fun noConsoleWithoutTestFrameworkOrRunConfiguration() {
    // An empty framework name gives no console, and so does a RunProfile that is not a
    // RunConfiguration.
    assertNull(runTests("", object : RunConfiguration {}))
    assertNull(runTests("JUnit", object : RunProfile {}))
    // The bare task has no PROCESS_MODEL user data, and the manager must reject it.
    assertFalse(manager.isApplicableFor(object : UserDataHolderBase(), ExternalSystemTask {}))
  }

  @Test
  fun modelEventsReachTheProcessorUntilFinished() {
    val events = runTests("JUnit", object : RunConfiguration {}, Started, TestIgnore("a", "1", "b", null), Uncapture(ConsoleOutput("c", ConsoleOutputType.Error)), Finished, Started)
    // The Started sent after Finished adds nothing, because the list ends at finishTesting. The
    // TestIgnore arrives as its event's text, and the Error output is recorded as stderr.
    assertEquals(listOf("startTesting", "TestIgnoredEvent(name=a, id=1, comment=b, stacktrace=null)", "stderr: c", "finishTesting"), events)
  }

  @Test
  fun restartsFailedTestsAndHidesExecutionView() {
    // single() also fails unless there is exactly one restart action.
    assertEquals("Rerun Failed Tests", manager.getRestartActions(object : ExecutionConsole {}).single().text)
    assertTrue(manager.isExecutionViewHidden())
  }
}

// The start: the host IDE's part and the backend's.
package com.intellij.platform.smRunner.frontend.split

import com.intellij.execution.Executor
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.execution.configurations.RunProfile
import com.intellij.execution.process.ProcessHandler
import com.intellij.execution.runners.ExecutionEnvironment
import com.intellij.openapi.externalSystem.model.task.ExternalSystemTask
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.UserDataHolderBase
import com.intellij.platform.execution.frontend.split.ThinClientExternalSystemHost
import com.intellij.platform.execution.frontend.split.configurations.ThinClientTestRunContentHost
import com.jetbrains.codeWithMe.model.Finished
import com.jetbrains.codeWithMe.model.ProcessModel
import com.jetbrains.codeWithMe.model.Started
import com.jetbrains.codeWithMe.model.TestFailure
import com.jetbrains.codeWithMe.model.TestFinished
import com.jetbrains.codeWithMe.model.TestStarted
import com.jetbrains.codeWithMe.model.TestsModel

fun runTests(testFramework: String, runProfile: RunProfile, vararg model: TestsModel): List<String>? {
  val task = object : UserDataHolderBase(), ExternalSystemTask {}
  task.putUserData(ThinClientExternalSystemHost.PROCESS_MODEL, ProcessModel(testFramework, "console", true))
  val env = ExecutionEnvironment(object : Executor {}, runProfile, null, 1)
  val processHandler = ProcessHandler()
  val console = ThinClientTestsExecutionConsoleManager().attachExecutionConsole(object : Project {}, task, env, processHandler) ?: return null
  model.forEach { ThinClientTestRunContentHost.send(env.executionId, it) }
  processHandler.notifyProcessTerminated()
  return (console as ThinClientTestsExecutionConsole).converter.processor.events
}

fun main() {
  runTests("JUnit", object : RunConfiguration {}, Started, TestStarted("passes", "1", null, null), TestFinished("passes", "1", 3),
           TestStarted("fails", "2", null, null), TestFailure("fails", "2", "expected 4", null, false, "5", "4"), Finished)?.forEach(::println)
  println(runTests("", object : RunConfiguration {}, Started, Finished))
}

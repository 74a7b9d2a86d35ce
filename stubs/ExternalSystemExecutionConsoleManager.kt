// Stand-in for the host IDE.
package com.intellij.openapi.externalSystem.execution

import com.intellij.execution.process.ProcessHandler
import com.intellij.execution.runners.ExecutionEnvironment
import com.intellij.execution.ui.ExecutionConsole
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.externalSystem.model.ProjectSystemId
import com.intellij.openapi.externalSystem.model.task.ExternalSystemTask
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key

interface ExternalSystemExecutionConsoleManager<C : ExecutionConsole, H : ProcessHandler> {
  fun getExternalSystemId(): ProjectSystemId
  fun attachExecutionConsole(project: Project, task: ExternalSystemTask, env: ExecutionEnvironment?, processHandler: H?): C?
  fun onOutput(executionConsole: C, processHandler: H, text: String, processOutputType: Key<*>)
  fun isApplicableFor(task: ExternalSystemTask): Boolean
  fun getRestartActions(consoleView: C): Array<AnAction>
}

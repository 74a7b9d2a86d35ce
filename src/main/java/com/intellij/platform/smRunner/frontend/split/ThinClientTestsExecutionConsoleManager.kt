/*
 * Supplies the test-results console for external-system tasks of the thin-client system. A task
 * qualifies only when its user data holds a process model with a non-empty test framework name;
 * isApplicableFor and attachExecutionConsole check this the same way. attachExecutionConsole
 * builds test console properties from the run configuration, the environment's executor and
 * execution id, and the model's fields. It then creates the console, initializes it through
 * SMTestRunnerConnectionUtil and attaches it to the process handler. Text passed to onOutput is
 * dropped, the only restart action is the rerun-failed-tests action, and the execution view is
 * reported as hidden.
 */
package com.intellij.platform.smRunner.frontend.split

import com.intellij.build.BuildViewSettingsProvider
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.execution.process.ProcessEvent
import com.intellij.execution.process.ProcessHandler
import com.intellij.execution.process.ProcessListener
import com.intellij.execution.runners.ExecutionEnvironment
import com.intellij.execution.testframework.sm.SMTestRunnerConnectionUtil
import com.intellij.execution.ui.ExecutionConsole
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.externalSystem.execution.ExternalSystemExecutionConsoleManager
import com.intellij.openapi.externalSystem.model.ProjectSystemId
import com.intellij.openapi.externalSystem.model.task.ExternalSystemTask
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key
import com.intellij.openapi.util.UserDataHolder
import com.intellij.platform.execution.frontend.split.ThinClientExternalSystemHost
import com.intellij.platform.execution.frontend.split.ThinClientExternalSystemManager
import com.intellij.platform.smRunner.frontend.split.tests.ThinClientTestConsoleProperties
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

internal class ThinClientTestsExecutionConsoleManager : ExternalSystemExecutionConsoleManager<ExecutionConsole, ProcessHandler>, BuildViewSettingsProvider {
  override fun getExternalSystemId(): ProjectSystemId {
    return ThinClientExternalSystemManager.SYSTEM_ID
  }

  override fun attachExecutionConsole(project: Project, task: ExternalSystemTask, env: ExecutionEnvironment?, processHandler: ProcessHandler?): ExecutionConsole? {
    // No console is made unless the task can carry user data and both the environment and the
    // process handler are present.
    if (task !is UserDataHolder || env == null || processHandler == null) {
      return null
    }

    val model = task.getUserData(ThinClientExternalSystemHost.PROCESS_MODEL)
    val testFramework = model?.testFramework
    // A model whose framework name is null or "" gets no console, the same rule isApplicableFor
    // uses.
    if (model == null || testFramework.isNullOrEmpty()) {
      return null
    }

    // The settings' configuration takes precedence; otherwise the run profile is used, but only if
    // it is itself a RunConfiguration. Anything else ends with null.
    val runConfig = env.runnerAndConfigurationSettings?.configuration
                    ?: env.runProfile as? RunConfiguration
                    ?: return null

    val lifetime = LifetimeDefinition()
    processHandler.addProcessListener(object : ProcessListener {
      override fun processTerminated(event: ProcessEvent) {
        lifetime.terminate()
      }
    })
    // The id-based test tree flag is copied from the model after construction, because the
    // constructor takes no such argument.
    val properties = ThinClientTestConsoleProperties(runConfig, env.executor, env.executionId, testFramework, model.consoleTextControlId).apply {
      isIdBasedTestTree = model.idBased
    }
    // The splitter property name is derived from the framework name alone.
    val splitterProperty = SMTestRunnerConnectionUtil.getSplitterPropertyName(testFramework)
    val console = ThinClientTestsExecutionConsole(properties, splitterProperty)
    // The console is initialized for the framework before it is attached to the process handler.
    SMTestRunnerConnectionUtil.initConsoleView(console, testFramework)
    console.attachToProcess(processHandler)

    return console
  }

  /**
   * Output text delivered through this callback is discarded.
   */
  override fun onOutput(executionConsole: ExecutionConsole, processHandler: ProcessHandler, text: String, processOutputType: Key<*>) {
    // ignore
  }

  override fun isApplicableFor(task: ExternalSystemTask): Boolean {
    if (task !is UserDataHolder) {
      return false
    }

    val model = task.getUserData(ThinClientExternalSystemHost.PROCESS_MODEL)
    val testFramework = model?.testFramework
    // True only when a process model is present and its framework name is neither null nor empty.
    return model != null && !testFramework.isNullOrEmpty()
  }

  override fun getRestartActions(consoleView: ExecutionConsole): Array<AnAction> {
    return arrayOf(ActionManager.getInstance().getAction("RerunFailedTests"))
  }

  /**
   * Always reports the execution view as hidden.
   */
  override fun isExecutionViewHidden(): Boolean {
    return true
  }
}

// Stand-in for the host IDE.
package com.intellij.execution.runners

import com.intellij.execution.Executor
import com.intellij.execution.RunnerAndConfigurationSettings
import com.intellij.execution.configurations.RunProfile

/**
 * The execution id is a constructor argument here; the IDE assigns it after creation.
 */
class ExecutionEnvironment(val executor: Executor, val runProfile: RunProfile, val runnerAndConfigurationSettings: RunnerAndConfigurationSettings?, val executionId: Long)

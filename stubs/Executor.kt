// Stand-in for the host IDE.
package com.intellij.execution

import com.intellij.execution.configurations.RunConfiguration

interface Executor

class RunnerAndConfigurationSettings(val configuration: RunConfiguration)

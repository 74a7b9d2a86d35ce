/*
 * Maps each model ConsoleOutputType one to one onto the matching IDE console content type. The
 * when is exhaustive over the enum, so adding a constant forces a new branch.
 */
package com.jetbrains.thinclient

import com.intellij.execution.ui.ConsoleViewContentType
import com.jetbrains.codeWithMe.model.ConsoleOutputType

fun ConsoleOutputType.fromModel(): ConsoleViewContentType = when (this) {
  ConsoleOutputType.Normal -> ConsoleViewContentType.NORMAL_OUTPUT
  ConsoleOutputType.Error -> ConsoleViewContentType.ERROR_OUTPUT
  ConsoleOutputType.System -> ConsoleViewContentType.SYSTEM_OUTPUT
}

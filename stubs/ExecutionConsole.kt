// Stand-in for the host IDE.
package com.intellij.execution.ui

interface ExecutionConsole

class ConsoleViewContentType(val attributesKey: String) {
  companion object {
    /**
     * These are plain strings here; in the IDE these keys are text attribute keys.
     */
    val ERROR_OUTPUT_KEY = "error"
    val SYSTEM_OUTPUT_KEY = "system"
    val NORMAL_OUTPUT = ConsoleViewContentType("normal")
    val ERROR_OUTPUT = ConsoleViewContentType(ERROR_OUTPUT_KEY)
    val SYSTEM_OUTPUT = ConsoleViewContentType(SYSTEM_OUTPUT_KEY)
  }
}

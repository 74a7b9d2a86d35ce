// Stand-in for the host IDE.
package com.intellij.openapi.actionSystem

open class AnAction(val text: String)

object ActionManager {
  private val actions = mapOf("RerunFailedTests" to AnAction("Rerun Failed Tests"))

  fun getInstance() = this
  /**
   * An unknown id throws here; the IDE's getAction returns null instead.
   */
  fun getAction(id: String): AnAction = actions.getValue(id)
}

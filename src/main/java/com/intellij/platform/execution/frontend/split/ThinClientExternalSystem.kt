/*
 * Shared constants: a user-data key under which a task carries its ProcessModel, and the external
 * system id "ThinClient".
 */
package com.intellij.platform.execution.frontend.split

import com.intellij.openapi.externalSystem.model.ProjectSystemId
import com.intellij.openapi.util.Key
import com.jetbrains.codeWithMe.model.ProcessModel

object ThinClientExternalSystemHost {
  val PROCESS_MODEL = Key.create<ProcessModel>("PROCESS_MODEL")
}

object ThinClientExternalSystemManager {
  val SYSTEM_ID = ProjectSystemId("ThinClient")
}

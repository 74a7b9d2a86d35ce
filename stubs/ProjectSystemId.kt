// Stand-in for the host IDE.
package com.intellij.openapi.externalSystem.model

/**
 * Drops the id, unlike IntelliJ, whose instances compare by it.
 */
class ProjectSystemId(id: String)

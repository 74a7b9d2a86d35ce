// Stand-in for the host IDE.
package com.intellij.build

interface BuildViewSettingsProvider {
  fun isExecutionViewHidden(): Boolean
}

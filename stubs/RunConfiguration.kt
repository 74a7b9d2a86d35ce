// Stand-in for the host IDE.
package com.intellij.execution.configurations

interface RunProfile

interface RunConfiguration : RunProfile

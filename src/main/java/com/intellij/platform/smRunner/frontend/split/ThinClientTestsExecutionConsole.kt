/*
 * An SMTRunnerConsoleView built from ThinClientTestConsoleProperties that adds no behaviour of its
 * own.
 */
package com.intellij.platform.smRunner.frontend.split

import com.intellij.execution.testframework.sm.runner.ui.SMTRunnerConsoleView
import com.intellij.platform.smRunner.frontend.split.tests.ThinClientTestConsoleProperties

internal class ThinClientTestsExecutionConsole(properties: ThinClientTestConsoleProperties, splitterProperty: String) : SMTRunnerConsoleView(properties, splitterProperty)

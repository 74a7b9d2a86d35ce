// Stand-in for the host IDE.
package com.intellij.execution.testframework.sm.runner.events

/**
 * Data classes here, so toString lists every field as the test expects; the IDE's events are Java
 * classes.
 */
data class TestSuiteStartedEvent(val name: String, val id: String, val parentId: String?, val locationUrl: String?, val metainfo: String?, val nodeType: String?, val nodeArgs: String?, val running: Boolean)
data class TestSuiteFinishedEvent(val name: String, val id: String)
data class TestStartedEvent(val name: String, val id: String, val parentId: String?, val locationUrl: String?, val metainfo: String?, val nodeType: String?, val nodeArgs: String?, val running: Boolean)
data class TestFinishedEvent(val name: String, val id: String, val duration: Long?)
data class TestFailedEvent(val name: String, val id: String, val message: String, val stacktrace: String?, val testError: Boolean, val actual: String?, val expected: String?, val expectedFilePath: String?, val actualFilePath: String?, val expectedFileTemp: Boolean, val actualFileTemp: Boolean, val durationMillis: Long)
data class TestIgnoredEvent(val name: String, val id: String, val comment: String, val stacktrace: String?)
data class TestOutputEvent(val name: String, val id: String, val text: String, val stdOut: Boolean)

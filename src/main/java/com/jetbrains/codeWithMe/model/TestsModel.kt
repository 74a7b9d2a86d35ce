/*
 * Defines the messages of the test channel. ProcessModel describes a run. The sealed TestsModel
 * hierarchy lists every test event, so a when over it can be exhaustive. Tree-building events (the
 * SuiteTree classes, BuildTreeEnded, RootPresentation) sit beside run events (Started, suites,
 * tests, output, Finished), and nodes are linked through id and parentId.
 */
package com.jetbrains.codeWithMe.model

class ProcessModel(val testFramework: String?, val consoleTextControlId: String, val idBased: Boolean)

enum class ConsoleOutputType { Normal, Error, System }

class ConsoleOutput(val text: String, val type: ConsoleOutputType)

sealed class TestsModel

class SuiteTreeStarted(val name: String, val locationUrl: String?, val id: String, val parentId: String?) : TestsModel()
class SuiteTreeNodeAdded(val isSuite: Boolean, val name: String, val locationUrl: String?, val id: String, val parentId: String?) : TestsModel()
class SuiteTreeEnded(val name: String) : TestsModel()
object BuildTreeEnded : TestsModel()
class RootPresentation(val presentation: String, val comment: String?, val locationUrl: String?) : TestsModel()
/**
 * Data-free events are objects, so every send of one shares a single instance.
 */
object ReporterAttached : TestsModel()
object Started : TestsModel()
object Finished : TestsModel()
class SuiteStarted(val name: String, val id: String, val parentId: String?, val locationUrl: String?) : TestsModel()
class SuiteFinished(val name: String, val id: String) : TestsModel()
class TestStarted(val name: String, val id: String, val parentId: String?, val locationUrl: String?) : TestsModel()
class TestFinished(val name: String, val id: String, val duration: Long?) : TestsModel()
class TestFailure(val name: String, val id: String, val message: String, val stacktrace: String?, val error: Boolean, val actual: String?, val expected: String?) : TestsModel()
class TestIgnore(val name: String, val id: String, val comment: String, val stacktrace: String?) : TestsModel()
class TestOutput(val name: String, val id: String, val text: String, val stdOut: Boolean) : TestsModel()
/**
 * Output that belongs to no test. In the test run, an Error output is recorded under stderr.
 */
class Uncapture(val output: ConsoleOutput) : TestsModel()

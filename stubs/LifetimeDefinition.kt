// Stand-in for the IDE maker's protocol library.
package com.jetbrains.rd.util.lifetime

class LifetimeDefinition {
  var isAlive = true

  fun terminate() { isAlive = false }
}

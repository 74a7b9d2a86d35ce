// Stand-in for the protocol library.
package com.jetbrains.rd.util.lifetime

class LifetimeDefinition {
  var isAlive = true

  fun terminate() { isAlive = false }
}

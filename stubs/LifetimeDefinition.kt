// Stand-in for the protocol library.
package com.jetbrains.rd.util.lifetime

class LifetimeDefinition {
  /**
   * Does nothing here, unlike the rd library, which runs registered termination actions.
   */
  fun terminate() {}
}

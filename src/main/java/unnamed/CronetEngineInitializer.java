/*
 * Callback contract that receives a CronetEngine so it can be set up.
 */
package unnamed;

import org.chromium.net.CronetEngine;

public interface CronetEngineInitializer {
  void initialize(CronetEngine cronetEngine);
}

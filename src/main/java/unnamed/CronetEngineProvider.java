/*
 * Provider whose get returns the CronetEngine given at construction on every call;
 * S3ChannelFactory reads the engine field directly.
 */
package unnamed;

import javax.inject.Provider;

import org.chromium.net.CronetEngine;

public final class CronetEngineProvider implements Provider {
  public final CronetEngine engine;

  public CronetEngineProvider(CronetEngine cronetEngine) {
    this.engine = cronetEngine;
  }

  @Override
  public final Object get() {
    return this.engine;
  }
}

/*
 * Forces the Cronet engine to be created by calling get on the delegate of the engine provider and
 * discarding the result. The provider must be a DelegatingProvider, and one without a delegate
 * throws IllegalStateException.
 */
package unnamed;

import javax.inject.Provider;

/** Obtains the Cronet engine from its provider. */
public final class CronetEngineWarmup implements Runnable {
  public final Provider engineProvider;

  public CronetEngineWarmup(Provider engineProvider) {
    this.engineProvider = engineProvider;
  }

  @Override
  public final void run() {
    InjectProvider engine = ((DelegatingProvider) engineProvider).delegate;
    if (engine == null) {
      throw new IllegalStateException();
    }
    engine.get();
  }
}

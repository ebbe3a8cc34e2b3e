/*
 * Kotlin supplier that reads the factory's presenter source anew on each call and returns what it
 * provides.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OnesieHandlerSupplier implements Function0 {
  public final OnesieHandlerFactory factory;

  public OnesieHandlerSupplier(final OnesieHandlerFactory factory) {
    this.factory=factory;
  }

  @Override
  public final Object invoke() {
    // The source must be a StreamingConfigProvider, or the cast throws.
    return ((StreamingConfigProvider) factory.presenterSource).get();
  }
}

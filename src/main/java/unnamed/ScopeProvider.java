/*
 * Lazy initializer for OnesieHandlerFactory.scopeValue that returns the EventLogger from the
 * factory's settingsSource provider.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScopeProvider implements Function0 {
  public final OnesieHandlerFactory factory;

  public ScopeProvider(final OnesieHandlerFactory factory) {
    this.factory=factory;
  }

  @Override
  public final Object invoke() {
    return (EventLogger) factory.settingsSource.get();
  }
}

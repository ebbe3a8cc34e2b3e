/*
 * Lazy initializer for OnesieHandlerFactory.configValue that reads the factory's configSource
 * provider and casts the result to ModuleComponents.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComponentsProvider implements Function0 {
  public final OnesieHandlerFactory factory;

  public ComponentsProvider(final OnesieHandlerFactory factory) {
    this.factory=factory;
  }

  @Override
  public final Object invoke() {
    return (ModuleComponents) factory.configSource.get();
  }
}

/*
 * Lazy initializer for OnesieHandlerFactory.clientValue that gets ModuleComponents from the
 * provider inside clientSource, which must be a ModuleProvider, and wraps them in a new
 * ModuleRouter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ModuleRouterProvider implements Function0 {
  public final OnesieHandlerFactory factory;

  public ModuleRouterProvider(final OnesieHandlerFactory factory) {
    this.factory=factory;
  }

  @Override
  public final Object invoke() {
    final ModuleComponents components =
        (ModuleComponents) ((ModuleProvider) factory.clientSource).provider.get();
    return new ModuleRouter(components);
  }
}

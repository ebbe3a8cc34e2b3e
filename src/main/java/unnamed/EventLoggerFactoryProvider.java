/*
 * Lazy initializer for OnesieHandlerFactory.scopeHolderValue that treats the factory's scopeSource
 * as EventLoggerFactoryInputs and builds a new EventLoggerFactory from its four providers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EventLoggerFactoryProvider implements Function0 {
  public final OnesieHandlerFactory factory;

  public EventLoggerFactoryProvider(final OnesieHandlerFactory factory) {
    this.factory=factory;
  }

  @Override
  public final Object invoke() {
    final EventLoggerFactoryInputs inputs =
        (EventLoggerFactoryInputs) this.factory.scopeSource;
    final InjectProvider providerD =
        inputs.providerD;
    final InjectProvider providerC =
        inputs.providerC;
    final InjectProvider providerB =
        inputs.providerB;
    final InjectProvider providerA =
        inputs.providerA;
    // The constructor takes the providers in A, B, C, D order; PlayerImplFactory builds this
    // object from the same inputs in the same way.
    return new EventLoggerFactory(providerA, providerB, providerC, providerD);
  }
}

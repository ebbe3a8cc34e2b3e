/*
 * Lazy initializer for OnesieHandlerFactory.processorValue that casts processorSource to
 * OnesieStreamProviderFactory and returns its get result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProcessorProvider implements Function0 {
  public final OnesieHandlerFactory factory;

  public ProcessorProvider(final OnesieHandlerFactory factory) {
    this.factory=factory;
  }

  @Override
  public final Object invoke() {
    return ((OnesieStreamProviderFactory) factory.processorSource).get();
  }
}

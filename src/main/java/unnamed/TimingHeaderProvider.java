/*
 * Lazy initializer for OnesieHandlerFactory.helperValue that returns the TimingHeaderWriter from
 * the factory's helperSource provider.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimingHeaderProvider implements Function0 {
  public final OnesieHandlerFactory factory;

  public TimingHeaderProvider(final OnesieHandlerFactory factory) {
    this.factory=factory;
  }

  @Override
  public final Object invoke() {
    return (TimingHeaderWriter) factory.helperSource.get();
  }
}

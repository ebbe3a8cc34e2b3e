/*
 * Wraps the factory's statsSource as a Kotlin Function0. Each invoke calls get() again, and a
 * result that is not a SourceHolder fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the SourceHolder from the factory's statsSource.
 */
public final class StatsSourceProvider implements Function0 {
  public final OnesieHandlerFactory factory;

  public StatsSourceProvider(final OnesieHandlerFactory factory) {
    this.factory=factory;
  }

  @Override
  public final Object invoke() {
    return (SourceHolder) factory.statsSource.get();
  }
}

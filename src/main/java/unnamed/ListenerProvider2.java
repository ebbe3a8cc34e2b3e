/*
 * Creates a new ThumbnailSource on each get(), passing six of its seven injected references
 * unresolved and the identity reference wrapped in a ProviderWrapper2.
 */
package unnamed;

import java.util.Objects;

public final class ListenerProvider2 implements Provider2 {
  public ListenerProvider2(InjectProvider sessionSource, InjectProvider identityProvider, InjectProvider timeProvider, InjectProvider loggerProvider, InjectProvider storeProvider, InjectProvider configProvider, InjectProvider schedulerProvider) {
    this.sessionSource = sessionSource;
    this.identityProvider = identityProvider;
    this.timeProvider = timeProvider;
    this.loggerProvider = loggerProvider;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.schedulerProvider = schedulerProvider;
  }
  @Override
  public final Object get() {
    // requireNonNull makes a missing identity reference fail with NullPointerException at get()
    // time, before ThumbnailSource is built.
    return new ThumbnailSource(this.sessionSource, new ProviderWrapper2(Objects.requireNonNull(this.identityProvider)), this.timeProvider, this.loggerProvider, this.storeProvider, this.configProvider, this.schedulerProvider);
  }
  private final InjectProvider sessionSource, identityProvider, timeProvider, loggerProvider, storeProvider, configProvider, schedulerProvider;
}

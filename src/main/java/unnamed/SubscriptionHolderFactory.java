/*
 * Provider that, on each get, resolves its injected dependencies in a fixed order and returns a
 * new SubscriptionHolder. sessionSource must be a TokenGeneratorFactory and optionalHolder a
 * HolderProvider, and the factory's flagsProvider and dispatcherSource must be DelegatingProviders
 * whose delegate is already set; otherwise get throws ClassCastException or IllegalStateException.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;

public final class SubscriptionHolderFactory implements Provider2 {
  private final InstanceProvider sessionSource;
  private final InjectProvider configProvider;
  private final InjectProvider settingsProvider;
  private final InjectProvider clockProvider;
  private final InstanceProvider optionalHolder;
  private final InjectProvider recorderProvider;
  private final InjectProvider tracerProvider;
  private final InjectProvider logProvider;
  private final InjectProvider dispatcherSource;
  private final InjectProvider executorProvider;
  public SubscriptionHolderFactory(InstanceProvider sessionSource, InjectProvider configProvider, InjectProvider settingsProvider, InjectProvider clockProvider, InstanceProvider optionalHolder, InjectProvider recorderProvider, InjectProvider tracerProvider, InjectProvider logProvider, InjectProvider dispatcherSource, InjectProvider executorProvider) {
    this.sessionSource = sessionSource;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.clockProvider = clockProvider;
    this.optionalHolder = optionalHolder;
    this.recorderProvider = recorderProvider;
    this.tracerProvider = tracerProvider;
    this.logProvider = logProvider;
    this.dispatcherSource = dispatcherSource;
    this.executorProvider = executorProvider;
  }
  @Override public final Object get() {
    TokenGeneratorFactory sources = (TokenGeneratorFactory) sessionSource;
    RandomHolder random = (RandomHolder) sources.randomSourceProvider.get();
    // The delegate stays null until it is set, so calling get before then fails fast here with
    // IllegalStateException.
    InjectProvider flagsDelegate = ((DelegatingProvider) sources.flagsProvider).delegate;
    if (flagsDelegate == null) {
      throw new IllegalStateException();
    }
    ClientFlags flagSnapshot = (ClientFlags) flagsDelegate.get();
    // A fresh TokenGenerator is made on every call from the random source and the current flag
    // snapshot.
    TokenGenerator tokenGenerator = new TokenGenerator(random, flagSnapshot);
    PlaybackStarter2 playbackStarter = (PlaybackStarter2) configProvider.get();
    PlaybackState2 playbackState = (PlaybackState2) settingsProvider.get();
    PlayerClock clock = (PlayerClock) clockProvider.get();
    OptionalHolder2 holder = (OptionalHolder2) ((HolderProvider) optionalHolder).holder;
    Optional qoe = (Optional) holder.value;
    QoeSettings qoeSettings = QoeSettings.DEFAULT;
    // The builder with flags 32767, the low 15 bits set, is the fallback when the Optional is
    // empty; orElse takes it eagerly, so it is built either way, and getClass then throws
    // NullPointerException if the chosen value is null.
    QoeSettingsBuilder qoeBuilder = new QoeSettingsBuilder();
    qoeBuilder.flags = 32767;
    ((QoeSettings) qoe.orElse(qoeBuilder.build())).getClass();
    SequencerVersionHolder sequencerVersion = (SequencerVersionHolder) recorderProvider.get();
    AppComponents components = (AppComponents) tracerProvider.get();
    EmptyConfig emptyConfig = (EmptyConfig) logProvider.get();
    // Same rule as the flags provider: an unset delegate gives IllegalStateException.
    InjectProvider resultStoreSource = ((DelegatingProvider) dispatcherSource).delegate;
    if (resultStoreSource == null) {
      throw new IllegalStateException();
    }
    ResultStore resultStore = (ResultStore) resultStoreSource.get();
    Executor executor = (Executor) executorProvider.get();
    SubscriptionHolder subscriptionHolder = new SubscriptionHolder();
    return subscriptionHolder;
  }
}

/*
 * Resolves a set of injected providers on each get call and returns a new ClientModule. It reads a
 * QoeSettings Optional with a builder default, calls get on the remaining providers in field
 * order, and resolves the result store through a DelegatingProvider that needs its delegate set.
 */
package unnamed;

import j$.util.Optional;

public final class PlayerProviderFactory implements Provider2 {
  private final InjectProvider optionalHolder;
  private final InjectProvider componentsProvider;
  private final InjectProvider emptyConfigProvider;
  private final InjectProvider playbackStateProvider;
  private final InjectProvider playbackStarterProvider;
  private final InjectProvider clockProvider;
  private final InjectProvider subscriptionProvider;
  private final InjectProvider resultStoreSource;
  public PlayerProviderFactory(InjectProvider optionalHolder, InjectProvider componentsProvider, InjectProvider emptyConfigProvider, InjectProvider playbackStateProvider, InjectProvider playbackStarterProvider, InjectProvider clockProvider, InjectProvider subscriptionProvider, InjectProvider resultStoreSource) {
    this.optionalHolder = optionalHolder;
    this.componentsProvider = componentsProvider;
    this.emptyConfigProvider = emptyConfigProvider;
    this.playbackStateProvider = playbackStateProvider;
    this.playbackStarterProvider = playbackStarterProvider;
    this.clockProvider = clockProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.resultStoreSource = resultStoreSource;
  }
  @Override public final Object get() {
    // Assumes optionalHolder is a HolderProvider holding an OptionalHolder2; anything else throws
    // ClassCastException.
    OptionalHolder2 holder = (OptionalHolder2) ((HolderProvider) optionalHolder).holder;
    Optional qoe = (Optional) holder.value;
    QoeSettings qoeSettings = QoeSettings.DEFAULT;
    // The orElse argument is built eagerly, so this builder with flags 32767 yields a QoeSettings
    // even when qoe holds a value; a null qoe throws NullPointerException.
    QoeSettingsBuilder qoeBuilder = new QoeSettingsBuilder();
    qoeBuilder.flags = 32767;
    ((QoeSettings) qoe.orElse(qoeBuilder.build())).getClass();
    AppComponents components = (AppComponents) componentsProvider.get();
    EmptyConfig emptyConfig = (EmptyConfig) emptyConfigProvider.get();
    PlaybackState2 playbackState = (PlaybackState2) playbackStateProvider.get();
    PlaybackStarter2 playbackStarter = (PlaybackStarter2) playbackStarterProvider.get();
    PlayerClock clock = (PlayerClock) clockProvider.get();
    SubscriptionHolder subscriptions = (SubscriptionHolder) subscriptionProvider.get();
    InjectProvider resultStoreDelegate = ((DelegatingProvider) this.resultStoreSource).delegate;
    // Throws IllegalStateException when no delegate is set, so it must be wired before get runs.
    if (resultStoreDelegate == null) {
      throw new IllegalStateException();
    }
    ResultStore resultStore = (ResultStore) resultStoreDelegate.get();
    ClientModule module = new ClientModule();
    return module;
  }
}

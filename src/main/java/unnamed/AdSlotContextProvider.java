/*
 * Builds a new AdSlotContext on each get(). The config source comes from configProvider, and the
 * player state is reached through the component holder of playerStateProvider. The two remaining
 * InjectProviders are passed in themselves, not their values, so they are resolved later, when a
 * session is built.
 */
package unnamed;

/**
 * Creates {@link AdSlotContext} instances.
 */
public final class AdSlotContextProvider implements Provider2 {

  private final InjectProvider configProvider;
  private final InjectProvider playerStateProvider;
  private final InjectProvider adPlayerProviderSource;
  private final InjectProvider dependencyProviderSource;

  public AdSlotContextProvider(
      InjectProvider configProvider,
      InjectProvider playerStateProvider,
      InjectProvider adPlayerProviderSource,
      InjectProvider dependencyProviderSource) {
    this.configProvider = configProvider;
    this.playerStateProvider = playerStateProvider;
    this.adPlayerProviderSource = adPlayerProviderSource;
    this.dependencyProviderSource = dependencyProviderSource;
  }

  @Override
  public AdSlotContext get() {
    LoadingConfigSource configuration = (LoadingConfigSource) configProvider.get();
    // playerStateProvider must be a ComponentHolderProvider; any other provider throws
    // ClassCastException here.
    ComponentHolder3 componentHolder =
        (ComponentHolder3) ((ComponentHolderProvider) playerStateProvider).holder.get();
    AppComponent appComponent = (AppComponent) componentHolder.component;
    PlaybackModalityStateSource playerState =
        (PlaybackModalityStateSource) appComponent.preferences.get();
    // Calling getClass() throws NullPointerException when preferences yielded null, so a context
    // never holds a null player state.
    playerState.getClass();
    InjectProvider adPlayerProviderSource = this.adPlayerProviderSource;
    InjectProvider dependencyProviderSource = this.dependencyProviderSource;
    return new AdSlotContext(
        configuration, playerState, adPlayerProviderSource, dependencyProviderSource);
  }
}

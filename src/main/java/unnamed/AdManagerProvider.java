/*
 * Supplies a new AdManager, built with no arguments, on each get call. Before building it, get
 * resolves the ad-state and player-events providers and walks from clientContextProvider through
 * its component holder to the app component's preferences; the getClass call throws
 * NullPointerException if that object is null.
 */
package unnamed;

public final class AdManagerProvider implements Provider2 {
  private final InjectProvider adStateProvider;
  private final InjectProvider playerEventsProvider;
  private final InjectProvider clientContextProvider;

  public AdManagerProvider(InjectProvider adStateProvider, InjectProvider playerEventsProvider, InjectProvider clientContextProvider) {
    this.adStateProvider = adStateProvider;
    this.playerEventsProvider = playerEventsProvider;
    this.clientContextProvider = clientContextProvider;
  }

  @Override
  public final Object get() {
    ControlFlowLog adStateProvider = (ControlFlowLog) this.adStateProvider.get();
    AdsConfiguration playerEventsProvider = (AdsConfiguration) this.playerEventsProvider.get();
    ((PlaybackModalityStateSource) ((AppComponent) ((ComponentHolder3) ((ComponentHolderProvider) this.clientContextProvider).componentProvider.get()).component).preferences.get()).getClass();
    return new AdManager();
  }
}

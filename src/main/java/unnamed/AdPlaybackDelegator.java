package unnamed;

/**
 * The ad playback delegator AdPlaybackFactory builds: it holds the player and binding providers
 * unresolved, with the ad slot manager and config holder they work with.
 */
public final class AdPlaybackDelegator {
  public final InjectProvider playerProvider;
  public final AdSlotManager adSlotManager;
  public final InjectProvider bindingProvider;
  public final ConfigHolder config;

  public AdPlaybackDelegator(InjectProvider playerProvider, AdSlotManager adSlotManager,
      InjectProvider bindingProvider, ConfigHolder config) {
    this.playerProvider = playerProvider;
    this.adSlotManager = adSlotManager;
    this.bindingProvider = bindingProvider;
    this.config = config;
  }
}

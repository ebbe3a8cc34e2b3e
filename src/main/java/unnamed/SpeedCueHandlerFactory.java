/*
 * Creates a new SpeedCueHandler on each get, from the player host given by one provider and the
 * flag values given by the other.
 */
package unnamed;

/**
 * A factory used to create a new SpeedCueHandler each call to #get.
 */
public final class SpeedCueHandlerFactory implements Provider2 {

  private final InjectProvider playerProvider;
  private final InjectProvider settingsProvider;

  public SpeedCueHandlerFactory(
      InjectProvider playerProvider,
      InjectProvider settingsProvider) {
    this.playerProvider = playerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    PlayerHost controller = (PlayerHost) playerProvider.get();
    // The settings provider must be a SettingsProviderPair, or this cast throws
    // ClassCastException.
    PlayerFlagValues settings = ((SettingsProviderPair) settingsProvider).get();
    return new SpeedCueHandler(controller, settings);
  }
}

package unnamed;

/**
 * Builds a new PlayerStreamsSource around the provided overlay on every get().
 */
public final class PlayerStreamsSourceProvider implements Provider2 {
  private final Provider3 playerUiProvider;

  public PlayerStreamsSourceProvider(Provider3 playerUiProvider) {
    this.playerUiProvider = playerUiProvider;
  }

  @Override
  public final Object get() {
    return new PlayerStreamsSource((PlayerOverlayView) playerUiProvider.get());
  }
}

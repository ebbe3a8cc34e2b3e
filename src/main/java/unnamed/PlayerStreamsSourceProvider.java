/*
 * Builds a new PlayerStreamsSource on each get(), resolving the overlay view from the injected
 * provider at that moment.
 */
package unnamed;

public final class PlayerStreamsSourceProvider implements Provider2 {
  private final InjectProvider playerUiProvider;

  public PlayerStreamsSourceProvider(InjectProvider playerUiProvider) {
    this.playerUiProvider = playerUiProvider;
  }

  @Override
  public final Object get() {
    return new PlayerStreamsSource((PlayerOverlayView) playerUiProvider.get());
  }
}

/*
 * Maps each player mode onto the player view's two fullscreen flags and its visibility.
 */
package unnamed;

public final class ScreenModeConsumer implements ValueConsumer {
  public final LiveStreamController controller;

  public ScreenModeConsumer(LiveStreamController controller) {
    this.controller = controller;
  }

  @Override
  public final void accept(Object mode) {
    PlayerMode playerMode = (PlayerMode) mode;
    // Example: PICTURE_IN_PICTURE sets both fullscreen flags and visibility true. FULLSCREEN sets
    // both flags true and visibility false, and MAXIMIZED sets all three false.
    boolean fullscreen = playerMode == PlayerMode.FULLSCREEN
        || playerMode == PlayerMode.PICTURE_IN_PICTURE;
    PlayerView player = controller.playerController;
    player.setFullscreen2(fullscreen);
    player.setFullscreen(playerMode == PlayerMode.FULLSCREEN
        || playerMode == PlayerMode.PICTURE_IN_PICTURE);
    player.setVisible(playerMode != PlayerMode.MAXIMIZED
        && playerMode != PlayerMode.FULLSCREEN);
  }
}

package unnamed;

import java.util.function.Consumer;

/**
 * A {@link Consumer} that calls {@link SabrPlaybackDelegate#updateMediaView(boolean)} on each item
 * with a captured boolean.
 */
public final class BooleanConsumer2 implements Consumer<SabrPlaybackDelegate> {

  /** The boolean passed to updateMediaView. */
  public final boolean value;

  /**
   * @param value the boolean passed to updateMediaView on every accept() call
   */
  public BooleanConsumer2(boolean value) {
    this.value = value;
  }

  /**
   * Unlike SetTracksTask, no change result is collected, so callers cannot tell whether any view
   * changed.
   */
  @Override
  public void accept(final SabrPlaybackDelegate player) {
    {
      // The result of updateMediaView is discarded.
      player.updateMediaView(this.value);
    }
  }
}

package unnamed;

import java.util.function.Consumer;

/**
 * A {@link Consumer} that closes each {@link SabrPlaybackDelegate} it is given.
 */
public final class CloseConsumer implements Consumer<SabrPlaybackDelegate> {

  @Override
  public void accept(SabrPlaybackDelegate player) {
    // SetDrainRunnable uses this to close every player in a set.
    player.close();
  }
}

package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import org.junit.Test;

/**
 * J37, media session actions: seeking (ACTION_SEEK_TO, 0x100) is offered to media keys and the lock
 * screen only once the stream type is known; other flags pass through.
 */
public class MediaSessionPlaybackActionsTest {

  private static long flagsFor(PlaybackType type) {
    PlayerSource source = new PlayerSource() {
      @Override public PlaybackType getSession() { return type; }
      @Override public bvkf getConfig() { return null; }
    };
    PlaybackModeSource modeSource =
        new PlaybackModeSource(source, new ExecutorScheduler(Runnable::run));
    return new MediaSessionPlaybackActions(Collections.emptyList(), modeSource).withFlags(0x6L);
  }

  @Test
  public void seekIsAddedOnlyForAKnownStreamType() {
    assertEquals(0x106L, flagsFor(PlaybackType.VOD));
    assertEquals(0x6L, flagsFor(PlaybackType.UNKNOWN));
  }
}

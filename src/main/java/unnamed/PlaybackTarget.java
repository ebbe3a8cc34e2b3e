package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The target that playback results are handed to: it tracks the timeline and player info of the
 * current video, the items waiting to be handled and a counter that starts over on each video.
 */
public final class PlaybackTarget {
  public PlaybackTimeline timeline;
  public Object playerInfo;
  public final List pendingItems = new ArrayList();
  public int counter;
}

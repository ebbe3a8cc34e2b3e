/*
 * Groups a channel id with two lists, segments and pending, and a separate lock object that
 * callers can synchronize on. Both lists start empty and are untyped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Session data per channel.
 */
public final class ChannelState {
  public static final batd logger = batd.forEnclosingClass();

  public final String channelId;
  public final List segments;
  public final List pending;
  public final Object lock;

  public ChannelState(String channelId) {
    this.segments = new ArrayList();
    this.channelId = channelId;
    this.lock = new Object();
    this.pending = new ArrayList();
  }
}

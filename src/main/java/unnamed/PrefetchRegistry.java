/*
 * Records which playback session each video stream belongs to, the streams of each session, and
 * each session's role. The first real session registered while the primary slot holds NONE becomes
 * PRIMARY, and sessions registered after that become AUXILIARY_PREFETCH. Sessions equal to NONE
 * are ignored, and all updates run under lock.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class PrefetchRegistry {
  public final Object lock = new Object();
  public final ConcurrentHashMap streamsByKey = new ConcurrentHashMap();
  public final ConcurrentHashMap keysByStream = new ConcurrentHashMap();
  public final ConcurrentHashMap priorities = new ConcurrentHashMap();
  public volatile PlaybackSession primaryStream = PlaybackSession.NONE;

  public final void registerStream(PlaybackSession session) {
    if (!session.equals(PlaybackSession.NONE)) {
      synchronized (this.lock) {
        this.keysByStream.putIfAbsent(
            session, Collections.newSetFromMap(new ConcurrentHashMap()));
        PlaybackSession playbackSession = this.primaryStream;
        // A null primary counts as taken, so the session is registered as auxiliary.
        if (playbackSession == null
            || !playbackSession.equals(PlaybackSession.NONE)) {
          this.priorities.putIfAbsent(
              session, StreamRole.AUXILIARY_PREFETCH);
        } else {
          this.primaryStream = session;
          this.priorities.put(
              session, StreamRole.PRIMARY);
        }
      }
    }
  }

  public final void bindKey(VideoStream stream, PlaybackSession session) {
    Objects.requireNonNull(session);
    if (!session.equals(PlaybackSession.NONE)) {
      synchronized (this.lock) {
        // The first session bound to a stream wins, and binding the same stream again does
        // nothing; the nested registerStream call re-enters the same monitor, which Java allows.
        if (this.streamsByKey.putIfAbsent(stream, session) == null) {
          registerStream(session);
          Set set = (Set) this.keysByStream.get(session);
          if (set != null) {
            set.add(stream);
          }
        }
      }
    }
  }
}

/*
 * Maps player state events onto the monitor's logger. State 2 calls onPlaying, and 3 flushes any
 * pending stats and then sets PAUSED. State 5 sets BUFFERING, 6 sets PAUSED_BUFFERING, 7 calls
 * onEnded, and 9 or 10 set SEEKING. Any other state is ignored, as are all events when no logger
 * is set.
 */
package unnamed;

public final class PlaybackStateListener implements ValueConsumer {
    public final PlaybackSessionHolder monitor;

    public PlaybackStateListener(PlaybackSessionHolder qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        PlaybackSessionHolder qoeStatsMonitor = this.monitor;
        YouTubePlayerStateEvent stateEvent = (YouTubePlayerStateEvent) obj;
        EventLogger3 eventLogger3 = qoeStatsMonitor.logger;
        if (eventLogger3 != null) {
            int state = stateEvent.state;
            if (state != 2) {
                if (state != 3) {
                    if (state != 5) {
                        if (state != 6) {
                            if (state != 7) {
                                if (state == 9 || state == 10) {
                                    eventLogger3.setPlaybackStatus(PlaybackStatusCode.SEEKING);
                                }
                            } else {
                                eventLogger3.onEnded();
                            }
                        } else {
                            eventLogger3.setPlaybackStatus(PlaybackStatusCode.PAUSED_BUFFERING);
                        }
                    } else {
                        eventLogger3.setPlaybackStatus(PlaybackStatusCode.BUFFERING);
                    }
                } else {
                    // With locking enabled, pending stats are updated and flushed before the
                    // paused status is set, so stats gathered so far are written first. Without
                    // locking, no flush happens on this path.
                    if (eventLogger3.lockingEnabled) {
                        Object lock;
                        lock = eventLogger3.lock;
                        // The null check and both calls share one synchronized block, so they run
                        // as a single step with respect to other code that locks the same object.
                        synchronized (lock) {
                            if (eventLogger3.pendingStats != null) {
                                eventLogger3.updateStats();
                                eventLogger3.flushStats();
                            }
                        }
                    }
                    eventLogger3.setPlaybackStatus(PlaybackStatusCode.PAUSED);
                }
            } else {
                eventLogger3.onPlaying();
            }
        }
    }
}

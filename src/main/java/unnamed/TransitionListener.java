package unnamed;

/**
 * Logs a video transition on the monitor's current logger. logTransition receives the media time,
 * the enter, seek, skip and incomplete-ad flags, and the current cpn. It also receives the player
 * response's video id, plus the other cpn and other video id. VideoTransitionListener does the
 * same, but picks the logger by the event's content cpn.
 */
public final class TransitionListener implements ValueConsumer {
    public final PlaybackSessionHolder monitor;

    public TransitionListener(PlaybackSessionHolder qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        PlaybackSessionHolder qoeStatsMonitor = this.monitor;
        VideoTransitionEvent videoTransitionEvent = (VideoTransitionEvent) obj;
        EventLogger3 eventLogger3 = qoeStatsMonitor.logger;
        if (eventLogger3 != null) {
            long transitionMediaTimeMs = videoTransitionEvent.transitionMediaTimeMs;
            boolean isEnter = videoTransitionEvent.isEnter;
            boolean isSeek = videoTransitionEvent.isSeek;
            boolean isSkip = videoTransitionEvent.isSkip;
            boolean hasIncompleteAd = videoTransitionEvent.hasIncompleteAd;
            String currentCpn = videoTransitionEvent.currentCpn;
            String videoId = videoTransitionEvent.playerResponse.getVideoId();
            // getClass acts as a null check: a null video id throws NullPointerException before
            // anything is logged.
            videoId.getClass();
            eventLogger3.logTransition(transitionMediaTimeMs, isEnter, isSeek, isSkip, hasIncompleteAd, currentCpn, videoId,
                    videoTransitionEvent.otherCpn, videoTransitionEvent.otherVideoId);
        }
    }
}

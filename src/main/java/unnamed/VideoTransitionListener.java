package unnamed;

import java.util.Map;

/**
 * Routes a video transition to the coordinator session keyed by the event's content cpn and logs
 * it there with logTransition. Events whose content cpn has no entry in the map are ignored.
 */
public final class VideoTransitionListener implements ValueConsumer {
    public final QoeEventHandler coordinator;

    public VideoTransitionListener(QoeEventHandler qoeStatsCoordinator) {
        this.coordinator = qoeStatsCoordinator;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        VideoTransitionEvent videoTransitionEvent = (VideoTransitionEvent) obj;
        String str = videoTransitionEvent.contentCpn;
        Map loggers = this.coordinator.sessions;
        if (loggers.containsKey(str)) {
            EventLogger3 eventLogger3 = (EventLogger3) loggers.get(str);
            long transitionMediaTimeMs = videoTransitionEvent.transitionMediaTimeMs;
            boolean isEnter = videoTransitionEvent.isEnter;
            boolean isSeek = videoTransitionEvent.isSeek;
            boolean isSkip = videoTransitionEvent.isSkip;
            boolean hasIncompleteAd = videoTransitionEvent.hasIncompleteAd;
            String currentCpn = videoTransitionEvent.currentCpn;
            String videoId = videoTransitionEvent.playerResponse.getVideoId();
            // getClass is a null check on the video id, run before logging.
            videoId.getClass();
            // The cpn passed here is currentCpn, a separate field from the contentCpn used to
            // choose the session.
            eventLogger3.logTransition(transitionMediaTimeMs, isEnter, isSeek, isSkip, hasIncompleteAd, currentCpn, videoId,
                    videoTransitionEvent.otherCpn, videoTransitionEvent.otherVideoId);
        }
    }
}

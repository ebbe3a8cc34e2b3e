package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

/**
 * Turns a live caption parsing failure into a non-fatal "captions.unparseable" error on the
 * session logger found by the event's cpn. When no session is registered for that cpn, it writes a
 * severe log line instead.
 */
public final class LiveCaptionErrorHandler implements ValueConsumer {
    public final QoeEventHandler coordinator;

    public LiveCaptionErrorHandler(QoeEventHandler qoeStatsCoordinator) {
        this.coordinator = qoeStatsCoordinator;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        CaptionParseEvent captionParseEvent = (CaptionParseEvent) obj;
        String str = captionParseEvent.cpn;
        EventLogger3 eventLogger3 = (EventLogger3) this.coordinator.sessions.get(str);
        // On this path the failure reaches no session; the severe log line, which names the cpn,
        // is its only record.
        if (eventLogger3 == null) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.severe())
                    .withCallSite("com/google/android/libraries/youtube/player/stats/playbacklistener/QoeStatsPlaybackListener",
                    "handleLiveCaptionParsingError", 615, "QoeStatsPlaybackListener.java"))
                    .log("%s:handleLiveCaptionParsingError: no qoe client was registered for CPN: %s, cannot log event",
                    "QoeStatsPlaybackListener", str);
        } else {
            long seq = captionParseEvent.seq;
            String simpleName = CaptionParseEvent.class.getSimpleName();
            Long valueOf = seq;
            // Example: seq 42 gives the details "c.CaptionParseEvent" and "seq.42", added in that
            // order.
            ErrorBuilder errorBuilder = new ErrorBuilder("captions.unparseable");
            errorBuilder.addDetail("c.".concat(String.valueOf(simpleName)));
            errorBuilder.addDetail("seq.".concat(valueOf.toString()));
            // fatal is cleared before build, so the error passed to logError is marked non-fatal.
            errorBuilder.fatal = false;
            eventLogger3.logError(errorBuilder.build());
        }
    }
}

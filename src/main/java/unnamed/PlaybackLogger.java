/*
 * Reports the outcome of a background playback request as a BackgroundPlaybackCompletedEvent.
 * logCompletion fills the event through a protobuf-lite builder. It then either hands the event to
 * the ClientEventLogger's deferred dispatcher, or wraps it in a ClientEvent and logs it at once.
 * PlaybackSession and MdxSessionListenerImpl are the callers. They pass result codes 2, 3, 4, 6
 * and 7.
 */
package unnamed;

public final class PlaybackLogger {
    private final ClientEventLogger eventSender;

    public PlaybackLogger(ClientEventLogger eventSender) {
        this.eventSender = eventSender;
    }

    final void logCompletion(int result, int sessionType, boolean forceRestart, String playlistId) {
        LogSink sink = LogSinks.DEFAULT;
        BackgroundPlaybackCompletedEventBuilder builder =
                (BackgroundPlaybackCompletedEventBuilder) BackgroundPlaybackCompletedEvent.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite() comes before each field write, so the builder mutates its own instance
        // rather than the shared default.
        builder.copyOnWrite();
        BackgroundPlaybackCompletedEvent instance = (BackgroundPlaybackCompletedEvent) builder.instance;
        // Callers pass 1-based codes and the event stores them 0-based. For example, result 3 from
        // onSessionStarted is written as 2, and sessionType is shifted the same way. Each write
        // also sets a presence bit: 1 for result, 2 for sessionType, 8 for forceRestart and 0x10
        // for playlistId.
        instance.result = result - 1;
        instance.bitField0 |= 1;
        builder.copyOnWrite();
        BackgroundPlaybackCompletedEvent instance1 = (BackgroundPlaybackCompletedEvent) builder.instance;
        instance1.sessionType = sessionType - 1;
        instance1.bitField0 |= 2;
        builder.copyOnWrite();
        BackgroundPlaybackCompletedEvent instance2 = (BackgroundPlaybackCompletedEvent) builder.instance;
        instance2.bitField0 |= 8;
        instance2.forceRestart = forceRestart;
        builder.copyOnWrite();
        BackgroundPlaybackCompletedEvent instance3 = (BackgroundPlaybackCompletedEvent) builder.instance;
        instance3.bitField0 |= 0x10;
        instance3.playlistId = playlistId;
        ClientEventLogger sender = this.eventSender;
        // The deferred path sends the builder with an explicit event type; the other path builds
        // the event and sends it inside a ClientEvent.
        if (sender.deferredLogging) {
            PendingEvent request = sender.newEvent(builder, ClientEventType.MDX_BACKGROUND_PLAYBACK_REQUEST_COMPLETED);
            EventDispatcher eventSink = request.owner.dispatcher;
            // The timestamp comes from the dispatcher's own clock and is set before dispatch.
            request.timestamp = eventSink.currentTime();
            eventSink.dispatch(request);
        } else {
            ClientEventBuilder responseBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
            responseBuilder.copyOnWrite();
            ClientEvent instance4 = (ClientEvent) responseBuilder.instance;
            BackgroundPlaybackCompletedEvent built = (BackgroundPlaybackCompletedEvent) builder.build();
            built.getClass();
            instance4.payload = built;
            // payloadCase 92 tags which payload slot holds the event, so it is set together with
            // the payload.
            instance4.payloadCase = 92;
            sender.log((ClientEvent) responseBuilder.build());
        }
    }
}

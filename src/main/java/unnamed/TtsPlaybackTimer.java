/*
 * Logs text-to-speech playback. Errors and cancellations each record a visual element twice
 * through the interaction logger. A playback record with start and end flags, elapsed seconds and
 * a stop reason goes to the proto event logger. That record depends on playStartTime, which only
 * onTtsError sets. logPlayback does nothing while playStartTime is null and clears it after
 * logging, so each error allows at most one record.
 */
package unnamed;

import j$.time.Duration;
import j$.time.Instant;

public final class TtsPlaybackTimer implements TtsListener {
    private final ProtoEventLogger logger;
    private Instant playStartTime;
    private final InteractionLogger session;

    public TtsPlaybackTimer(ProtoEventLogger logger, InteractionLogger session) {
        this.logger = logger;
        this.session = session;
    }

    private final void logPlayback(boolean ended, boolean started, int stoppedReason) {
        Instant playStartTime = this.playStartTime;
        if (playStartTime != null) {
            TtsPlaybackProtoBuilder builder = (TtsPlaybackProtoBuilder) TtsPlaybackProto.defaultInstance.createBuilder();
            builder.copyOnWrite();
            ((TtsPlaybackProto) builder.instance).started = started;
            builder.copyOnWrite();
            ((TtsPlaybackProto) builder.instance).ended = ended;
            // Elapsed time is truncated to whole seconds, so 3.7 seconds is logged as 3.
            int seconds = (int) Duration.between(playStartTime, Instant.now()).toSeconds();
            builder.copyOnWrite();
            ((TtsPlaybackProto) builder.instance).durationSeconds_ = seconds;
            builder.copyOnWrite();
            TtsPlaybackProto ttsEvent = (TtsPlaybackProto) builder.instance;
            // Value 1 stands for an unrecognized reason; the others map to the proto number by an offset of 2.
            int reasonNumber;
            // Example: reason 5 is logged as 3 and reason 2 as 0. Reason 0 throws a
            // NullPointerException through throw null, after the flags and duration have already
            // been set on the builder.
            if (stoppedReason == 1) {
                reasonNumber = EnumNumbers.unrecognized();
            } else {
                reasonNumber = stoppedReason - 2;
                if (stoppedReason == 0) {
                    throw null;
                }
            }
            ttsEvent.reason = reasonNumber;
            ProtoEventLogger logger = this.logger;
            // On the event pipeline, the builder becomes a WEB_LINK_TTS_PLAY_END event that takes
            // its dispatcher's next sequence number before being dispatched. Otherwise, the built
            // proto becomes the payload of a ClientEventProto that is logged directly.
            if (logger.useEventPipeline) {
                ClientEvent event = logger.newEvent(builder, ClientEventType.WEB_LINK_TTS_PLAY_END);
                EventDispatcher dispatcher = event.logContext.dispatcher;
                event.sequence = dispatcher.nextSequence();
                dispatcher.dispatch(event);
            } else {
                ClientEventProtoBuilder eventBuilder = (ClientEventProtoBuilder) ClientEventProto.DEFAULT_INSTANCE.createBuilder();
                eventBuilder.copyOnWrite();
                ClientEventProto eventProto = (ClientEventProto) eventBuilder.instance;
                TtsPlaybackProto ttsPlayback = (TtsPlaybackProto) builder.build();
                eventProto.payload = ttsPlayback;
                eventProto.payloadCase = 400;
                logger.log((ClientEventProto) eventBuilder.build());
            }
            // Cleared only after logging, so a further start, stop or cancel report without a new
            // onTtsError logs nothing.
            this.playStartTime = null;
        }
    }

    @Override
    public final void onTtsError(int stoppedReason) {
        // A reason of 0 is rejected with a NullPointerException before anything is logged.
        if (stoppedReason == 0) {
            throw null;
        }
        int elementId;
        // Reason 97 (97 - 2 == 95) selects the alternate element id; every other reason uses the
        // default one.
        if (stoppedReason - 2 != 95) {
            elementId = 131462;
        } else {
            elementId = 153248;
        }
        InteractionLogger session = this.session;
        ElementType elementType = ElementTypes.of(elementId);
        GeneratedMessageLite defaultInstance = VisualElementProto.DEFAULT_INSTANCE;
        VisualElementProtoBuilder builder = (VisualElementProtoBuilder) defaultInstance.createBuilder();
        int i = elementType.elementTypeId;
        builder.copyOnWrite();
        VisualElementProto visualElementProto = (VisualElementProto) builder.instance;
        visualElementProto.bitField0_ |= 2;
        visualElementProto.elementId_ = i;
        // The same element is logged twice, once through logImmediate and once as an indexed
        // event, each time with its own freshly built proto.
        session.logImmediate(new Event((VisualElementProto) builder.build(), null));
        ElementType elementType2 = ElementTypes.of(elementId);
        VisualElementProtoBuilder builder2 = (VisualElementProtoBuilder) defaultInstance.createBuilder();
        int i2 = elementType2.elementTypeId;
        builder2.copyOnWrite();
        VisualElementProto visualElementProto2 = (VisualElementProto) builder2.instance;
        visualElementProto2.bitField0_ |= 2;
        visualElementProto2.elementId_ = i2;
        session.logIndexedEvent(3, new Event((VisualElementProto) builder2.build(), null), null);
        // Unlike onTtsCancelled, this starts the timing instead of logging playback, so a later
        // start, stop or cancel report can measure elapsed time from here.
        this.playStartTime = Instant.now();
    }

    @Override
    public final void onTtsCancelled(int stoppedReason) {
        if (stoppedReason == 0) {
            throw null;
        }
        int elementId;
        // Reason 97 again picks the alternate id; both ids here differ from the ones used in
        // onTtsError.
        if (stoppedReason - 2 != 95) {
            elementId = 131463;
        } else {
            elementId = 153249;
        }
        InteractionLogger session = this.session;
        ElementType elementType = ElementTypes.of(elementId);
        GeneratedMessageLite defaultInstance = VisualElementProto.DEFAULT_INSTANCE;
        VisualElementProtoBuilder builder = (VisualElementProtoBuilder) defaultInstance.createBuilder();
        int i = elementType.elementTypeId;
        builder.copyOnWrite();
        VisualElementProto visualElementProto = (VisualElementProto) builder.instance;
        visualElementProto.bitField0_ |= 2;
        visualElementProto.elementId_ = i;
        session.logImmediate(new Event((VisualElementProto) builder.build(), null));
        ElementType elementType2 = ElementTypes.of(elementId);
        VisualElementProtoBuilder builder2 = (VisualElementProtoBuilder) defaultInstance.createBuilder();
        int i2 = elementType2.elementTypeId;
        builder2.copyOnWrite();
        VisualElementProto visualElementProto2 = (VisualElementProto) builder2.instance;
        visualElementProto2.bitField0_ |= 2;
        visualElementProto2.elementId_ = i2;
        session.logIndexedEvent(3, new Event((VisualElementProto) builder2.build(), null), null);
        // Logged with both flags false after the element logs; nothing is logged unless an earlier
        // onTtsError left a start time.
        logPlayback(false, false, stoppedReason);
    }

    @Override
    public final void onTtsStarted(int stoppedReason) {
        // Logs with started set, measuring from the start time that onTtsError recorded.
        logPlayback(false, true, stoppedReason);
    }

    @Override
    public final void onTtsStopped(int stoppedReason) {
        logPlayback(true, false, stoppedReason);
    }
}

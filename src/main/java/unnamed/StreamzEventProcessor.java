/*
 * Turns a metric snapshot into client log events. upload takes one snapshot from the factory,
 * wraps each entry's serialized bytes in a StreamzIncrement, and sends it through the
 * ClientEventLogger. Entries whose name is in the allowed list are sent under the pseudonymous
 * identity; the rest go without an explicit identity. The logger's useEventBuilder flag picks, per
 * entry, whether a LogEvent is dispatched directly or a ClientEvent is logged.
 */
package unnamed;

import com.google.common.base.Suppliers;
import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.android.libraries.youtube.systemhealth.streamz.YouTubeStreamzLogger$$ExternalSyntheticLambda1;
import com.google.common.base.Supplier;

import java.util.List;

import javax.inject.Provider;
import com.google.protobuf.ByteString;

public final class StreamzEventProcessor implements StreamzUploader {
    private final ClientEventLogger logger;
    private final Supplier allowedNames;

    public StreamzEventProcessor(final ClientEventLogger logger, final Provider allowedNames) {
        this.logger = logger;
        // The memoized supplier computes the name list on the first entry uploaded and reuses it
        // for every later entry and upload.
        this.allowedNames = Suppliers.memoize(new YouTubeStreamzLogger$$ExternalSyntheticLambda1(allowedNames));
    }

    @Override
    public final void upload(StreamzMetricFactory holder) {
        MetricSnapshot snapshot = holder.snapshot();
        // Each snapshot entry becomes one STREAMZ_INCREMENTED event; with no entries nothing is
        // logged.
        if (snapshot.entries.size() != 0) {
            List entries = snapshot.entries;
            if (!entries.isEmpty()) {
                for (MetricEntry entry : (List<MetricEntry>) entries) {
                    StreamzIncrementBuilder incrementBuilder = (StreamzIncrementBuilder) StreamzIncrement.DEFAULT_INSTANCE.createBuilder();
                    ByteString bytes = entry.toByteString();
                    // copyOnWrite must run before the direct field writes below, so they land on
                    // the builder's own instance.
                    incrementBuilder.copyOnWrite();
                    StreamzIncrement increment = (StreamzIncrement) incrementBuilder.instance;
                    // Bit 1 marks data as set; both go in before the builder is wrapped or built.
                    increment.presenceBits |= 1;
                    increment.data = bytes;
                    // Allowed metric names are logged under the pseudonymous identity.
                    boolean allowed = ((List) this.allowedNames.get()).contains(entry.name);
                    ClientEventLogger logger = this.logger;
                    if (allowed) {
                        // With useEventBuilder, a LogEvent stamped with the dispatcher's now() is
                        // dispatched directly; otherwise the increment is built into a ClientEvent
                        // and passed to the logger.
                        if (logger.useEventBuilder) {
                            LogEvent event = logger.newEvent(incrementBuilder, LogEventType.STREAMZ_INCREMENTED);
                            event.identityId = Identities.PSEUDONYMOUS.getId();
                            EventDispatcher dispatcher = event.owner.dispatcher;
                            event.timestamp = dispatcher.now();
                            dispatcher.dispatch(event);
                            continue;
                        }
                        ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
                        eventBuilder.copyOnWrite();
                        ClientEvent clientEvent = (ClientEvent) eventBuilder.instance;
                        StreamzIncrement built = (StreamzIncrement) incrementBuilder.build();
                        clientEvent.payload = built;
                        // payload and payloadCase are set together; both paths use case 126 for
                        // the increment.
                        clientEvent.payloadCase = 126;
                        logger.logWithIdentity((ClientEvent) eventBuilder.build(), Identities.PSEUDONYMOUS, -1L, null);
                        continue;
                    }
                    // Names not on the list take the same two channels but set no identity: no
                    // identityId on the LogEvent, and plain log instead of logWithIdentity.
                    if (logger.useEventBuilder) {
                        LogEvent event = logger.newEvent(incrementBuilder, LogEventType.STREAMZ_INCREMENTED);
                        EventDispatcher dispatcher = event.owner.dispatcher;
                        event.timestamp = dispatcher.now();
                        dispatcher.dispatch(event);
                        continue;
                    }
                    ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
                    eventBuilder.copyOnWrite();
                    ClientEvent clientEvent = (ClientEvent) eventBuilder.instance;
                    StreamzIncrement built = (StreamzIncrement) incrementBuilder.build();
                    clientEvent.payload = built;
                    clientEvent.payloadCase = 126;
                    logger.log((ClientEvent) eventBuilder.build());
                }
            }
        }
    }
}

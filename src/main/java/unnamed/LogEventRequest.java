/*
 * Holds a batch of log events plus an optional label, elapsed time, tier and merge body, and turns
 * them into a LogEventRequestProto builder on demand. Callers fill the public fields after
 * construction. validate rejects an empty event list. getRequestBody reads the fields and the
 * injected clock at call time, so each build reflects the current values and a fresh timestamp.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.Internal.ProtobufList;

public final class LogEventRequest extends InnerTubeRequestSettings {
    private final TimeSource clock;
    /**
     * Optional. When non-null, its value goes into the tier field under presence bit 32.
     */
    public DelayedEventTier sequenceInfo;
    /**
     * Starts as an empty ArrayList and must hold at least one event for validate to pass.
     */
    public List events;
    /**
     * Optional message merged in last. Its set singular fields replace values written earlier, and
     * its repeated events are appended.
     */
    public LogEventRequestProto mergeBody;
    /**
     * An empty or null label is left out of the metadata.
     */
    public String label;
    /**
     * Zero means no elapsed time is written.
     */
    public long elapsedMillis;

    public LogEventRequest(ProtoFetcher proto,
            Identity identity, String pathPostfix,
            boolean compress, boolean disableAuthentication,
            TimeSource clock,
            boolean requiresUpdatedAttestation) {
        super("log_event", proto, identity, 1, compress, Optional.empty(), pathPostfix, disableAuthentication, false, 3);
        this.label = "";
        this.elapsedMillis = 0;
        this.events = new ArrayList();
        this.requestMode = RequestMode.BATCHED;
        this.clock = clock;
        this.requiresUpdatedAttestation = requiresUpdatedAttestation;
    }

    @Override
    public final void validate() {
        // An empty batch is rejected with IllegalArgumentException.
        if (this.events.isEmpty()) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final LogEventRequestBuilder getRequestBody() {
        LogEventRequestBuilder requestBuilder = (LogEventRequestBuilder) LogEventRequestProto.DEFAULT_INSTANCE.createBuilder();
        List list = this.events;
        requestBuilder.copyOnWrite();
        ProtobufList list3 = ((LogEventRequestProto) requestBuilder.instance).events;
        // The events list may be immutable, so it is swapped for a mutable copy before the events
        // are appended.
        if (!list3.isModifiable()) {
            ((LogEventRequestProto) requestBuilder.instance).events = GeneratedMessageLite.mutableCopy(list3);
        }
        AbstractMessageLite.addAll(list, ((LogEventRequestProto) requestBuilder.instance).events);
        // The timestamp is taken when the body is built, not when the request is created, and is
        // stored under bit 2.
        long millis = this.clock.now().toEpochMilli();
        requestBuilder.copyOnWrite();
        ((LogEventRequestProto) requestBuilder.instance).bitField |= 2;
        ((LogEventRequestProto) requestBuilder.instance).requestTimeMs = millis;
        LogEventMetadataBuilder metadataBuilder = (LogEventMetadataBuilder) LogEventMetadata.DEFAULT_INSTANCE.createBuilder();
        long elapsed = this.elapsedMillis;
        // For example, elapsedMillis 0 leaves bit 2 clear and the field absent, while 1500 sets
        // bit 2 and writes 1500.
        if (elapsed != 0) {
            metadataBuilder.copyOnWrite();
            LogEventMetadata elapsedMetadata = (LogEventMetadata) metadataBuilder.instance;
            elapsedMetadata.bitField = 2 | elapsedMetadata.bitField;
            elapsedMetadata.elapsedMillis = elapsed;
        }
        // TextUtils.isEmpty treats null and "" alike, so both skip the label and bit 1.
        if (!TextUtils.isEmpty(this.label)) {
            String str = this.label;
            metadataBuilder.copyOnWrite();
            LogEventMetadata labelMetadata = (LogEventMetadata) metadataBuilder.instance;
            str.getClass();
            labelMetadata.bitField |= 1;
            labelMetadata.label = str;
        }
        // Metadata is always attached under bit 4, even when neither elapsed time nor label was
        // written, in which case it is an empty message.
        requestBuilder.copyOnWrite();
        ((LogEventRequestProto) requestBuilder.instance).metadata = (LogEventMetadata) metadataBuilder.build();
        ((LogEventRequestProto) requestBuilder.instance).bitField |= 4;
        DelayedEventTier node = this.sequenceInfo;
        if (node != null) {
            requestBuilder.copyOnWrite();
            ((LogEventRequestProto) requestBuilder.instance).tier = node.value;
            ((LogEventRequestProto) requestBuilder.instance).bitField |= 32;
        }
        LogEventRequestProto mergeBody = this.mergeBody;
        if (mergeBody != null) {
            // The merge happens after every other write, so the merge body takes precedence.
            requestBuilder.mergeFrom(mergeBody);
        }
        return requestBuilder;
    }
}

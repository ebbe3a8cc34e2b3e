/*
 * Turns a queued log request's payload into the serialized bytes of a ClientEvent. create() first
 * resolves the payload, which may be a ClientEvent builder, a ClientEvent, a Supplier, a Consumer,
 * a Function, or another message or builder. It then sets the metadata: a maximum delay, an
 * optional sampling flag and a source. Last, it decides whether the event time must be written.
 * maxDelayMillis and the inherited offset are updated by create, so values chosen by the first
 * call carry over to later calls on the same request.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import com.google.protobuf.InvalidProtocolBufferException;

public class ClientEventLogRequest extends BaseRequest3 implements EventRequest {
    public long eventTimeMillis;
    private final AutomatedLogEventSource eventSource;
    public Object payload;
    public EventFieldType eventMetadata;
    public long maxDelayMillis;
    public int sampleMode;

    /**
     * maxDelayMillis starts at Long.MAX_VALUE, which marks it as not yet chosen, and create fills
     * it in on its first run. A sampleMode of 1 attaches no sampling flag.
     */
    public ClientEventLogRequest(Object payload, EventFieldType eventMetadata, BackoffState schedule, EventHandlerHolder handlerHolder) {
        super(schedule, handlerHolder);
        this.eventSource = AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        this.payload = payload;
        this.eventMetadata = eventMetadata;
        this.maxDelayMillis = Long.MAX_VALUE;
        this.sampleMode = 1;
    }

    @Override
    public BaseRequest3 setVisitorData(String s) {
        // Writes the inherited visitorData field through storeTag and returns this so calls can be
        // chained.
        storeTag(s);
        return this;
    }

    public void storeTag(String tag) {
        this.visitorData = tag;
    }

    @Override
    public BaseRequest3 setIdentityId(String s) {
        // Writes the inherited identityId field through storeSourceName.
        storeSourceName(s);
        return this;
    }

    public void storeSourceName(String s) {
        this.identityId = s;
    }

    /**
     * Serializes the message as a length-delimited field and merges it into the builder.
     */
    private static final void writeMessageWithHeader(ClientEventBuilder clientEventBuilder,
                                                     EventFieldType event, GeneratedMessageLite message) {
        // The 16 spare bytes hold the tag and length varints, and each of those takes at most five
        // bytes for a 32-bit value.
        int size = message.getSerializedSize() + 16;
        byte[] buffer = new byte[size];
        CodedMessageWriter writer = new CodedMessageWriter(buffer, 0, size, null);
        try {
            // Wire type 2 marks a length-delimited field; for example, field number 5 gives the
            // tag (5 << 3) | 2 = 42.
            writer.writeRawVarint32((event.fieldNumber << 3) | 2);
            writer.writeRawVarint32(message.getSerializedSize());
            message.writeTo(writer);
        } catch (IOException e) {
            throw new RuntimeProtoException(e);
        }
        try {
            // Only the bytes up to writer.position are merged, so the buffer's unused tail is
            // skipped; the merge places the message as that field of the ClientEvent.
            clientEventBuilder.mergeFrom(buffer, 0, writer.position, ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeProtoException(e);
        }
    }

    @Override
    public void setIncognito(boolean z) {
        // Stores the flag in the inherited incognito field through setSampled.
        setSampled(z);
    }

    public void setSampled(boolean z) {
        this.incognito = z;
    }

    @Override
    protected ProtoBytes create() {
        EventHandlerHolder request = this.request;
        EventClock eventClock = (EventClock) request.handler;
        Object obj = this.payload;
        // A Supplier is called on every create; if it returns null, create returns null and no
        // bytes are made for this request.
        if (obj instanceof Supplier) {
            obj = ((Supplier) obj).get();
            if (obj == null) {
                return null;
            }
        }
        ClientEventBuilder eventBuilder;
        if (obj instanceof ClientEventBuilder) {
            eventBuilder = (ClientEventBuilder) obj;
        } else if (obj instanceof ClientEvent) {
            eventBuilder = (ClientEventBuilder) ((ClientEvent) obj).toBuilder();
        } else {
            // Payloads that are not already a ClientEvent builder or message start from an empty
            // ClientEvent builder.
            eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
            if (obj instanceof Consumer) {
                ((Consumer) obj).accept(eventBuilder);
            } else if (obj instanceof Function) {
                // The Function's result replaces the builder, so it has to return a
                // ClientEventBuilder or the cast fails.
                eventBuilder = (ClientEventBuilder) ((Function) obj).apply(eventBuilder);
            } else if (obj instanceof GeneratedMessageLiteBuilder) {
                writeMessageWithHeader(eventBuilder, this.eventMetadata, ((GeneratedMessageLiteBuilder) obj).build());
            } else if (obj instanceof GeneratedMessageLite) {
                writeMessageWithHeader(eventBuilder, this.eventMetadata, (GeneratedMessageLite) obj);
            } else {
                throw new RuntimeProtoException("Not implemented");
            }
        }
        GeneratedMessageLite currentMetadata = ((ClientEvent) eventBuilder.instance).metadata;
        EventMetadataBuilder metadataBuilder = (EventMetadataBuilder) (currentMetadata == null ? EventMetadata.DEFAULT_INSTANCE : currentMetadata).toBuilder();
        long maxDelay = this.maxDelayMillis;
        // While the value is still the sentinel, a delay already in the event's metadata (bit 1)
        // wins over the clock's value; either one is stored so later calls reuse it.
        if (maxDelay == Long.MAX_VALUE) {
            EventMetadata existing = (EventMetadata) metadataBuilder.instance;
            if ((existing.presenceBits & 1) != 0) {
                maxDelay = existing.maxDelayMillis;
                this.maxDelayMillis = maxDelay;
            } else {
                maxDelay = eventClock.timestampFor(this.timestamp);
                this.maxDelayMillis = maxDelay;
            }
        }
        // Any negative delay is written as -1; for example, -30 becomes -1.
        long clampedDelay = maxDelay < 0 ? -1 : maxDelay;
        metadataBuilder.copyOnWrite();
        EventMetadata eventMetadata = (EventMetadata) metadataBuilder.instance;
        eventMetadata.presenceBits |= 1;
        eventMetadata.maxDelayMillis = clampedDelay;
        int i = this.sampleMode;
        if (i != 1) {
            // Mode 2 attaches an enabled FlagValue2 under metadata bit 8, and values other than 1
            // and 2 add no flag.
            if (i == 2) {
                FlagValue2Builder builder = (FlagValue2Builder) FlagValue2.DEFAULT_INSTANCE.createBuilder();
                builder.copyOnWrite();
                FlagValue2 flagValue2 = (FlagValue2) builder.instance;
                flagValue2.presenceBits |= 1;
                flagValue2.enabled = true;
                metadataBuilder.copyOnWrite();
                EventMetadata eventMetadata2 = (EventMetadata) metadataBuilder.instance;
                FlagValue2 builtFlag = (FlagValue2) builder.build();
                builtFlag.getClass();
                eventMetadata2.flag = builtFlag;
                eventMetadata2.presenceBits |= 8;
            }
        } else if (request instanceof TimedHandler) {
            TimedHandler timedHandler = (TimedHandler) request;
        }
        AutomatedLogEventSource eventSource = this.eventSource;
        if (eventSource != AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN) {
            metadataBuilder.copyOnWrite();
            EventMetadata eventMetadata3 = (EventMetadata) metadataBuilder.instance;
            eventMetadata3.eventSourceValue = eventSource.number;
            eventMetadata3.presenceBits |= 16;
        }
        // The rebuilt metadata replaces whatever the event held, and bit 2 marks it as present.
        eventBuilder.copyOnWrite();
        ClientEvent clientEvent = (ClientEvent) eventBuilder.instance;
        EventMetadata builtMetadata = (EventMetadata) metadataBuilder.build();
        builtMetadata.getClass();
        clientEvent.metadata = builtMetadata;
        clientEvent.presenceBits |= 2;
        long eventTime = this.eventTimeMillis;
        // The event time is taken from this request first, then from the event itself, then from
        // timestamp plus duration.
        if (eventTime <= 0) {
            eventTime = ((ClientEvent) eventBuilder.instance).eventTimeMillis;
        }
        if (eventTime <= 0) {
            eventTime = this.timestamp + this.duration;
        }
        long now = this.timestamp + this.duration;
        long expected = this.offset + now;
        // small deviations are absorbed into the offset so the event time can be omitted
        if (eventTime != expected) {
            // For example, with timestamp 1000, duration 200, offset 0 and event time 1150, delta
            // is -50, which lies within [-2500, 50]: offset becomes -50 and the time is left out.
            // An event time of 1300 gives delta 100, so the time is written.
            long delta = eventTime - now;
            if (delta <= 50 && delta >= -2500) {
                this.offset = delta;
                expected = eventTime;
            }
        }
        // If the time still differs from the expected one, it is written with bit 1; otherwise bit
        // 1 is cleared and the field is zeroed.
        if (eventTime != expected) {
            eventBuilder.copyOnWrite();
            ClientEvent clientEvent2 = (ClientEvent) eventBuilder.instance;
            clientEvent2.presenceBits |= 1;
            clientEvent2.eventTimeMillis = eventTime;
        } else {
            eventBuilder.copyOnWrite();
            ClientEvent clientEvent3 = (ClientEvent) eventBuilder.instance;
            clientEvent3.presenceBits &= ~1;
            clientEvent3.eventTimeMillis = 0;
        }
        return ((ClientEvent) eventBuilder.build()).toByteString();
    }
}

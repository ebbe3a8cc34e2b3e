/*
 * Builds a streaming-data message from the shared default instance, editing a private working copy
 * through message(). The two list fields, formats and adaptiveFormats, can be cleared or appended
 * to, and the expiry and the two URL strings can be set. Every method returns the builder, so
 * calls can be chained in any order.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

/**
 * No-argument builder; all starting state comes from StreamingDataOuterClass$StreamingData.DEFAULT_INSTANCE.
 * The setters write the message's fields that are not on the wire; copyOnWrite runs before each
 * write, so a message already built is never changed.
 */
public final class StreamingDataBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public StreamingDataBuilder() {
        super(StreamingDataOuterClass$StreamingData.DEFAULT_INSTANCE);
    }

    private StreamingDataOuterClass$StreamingData message() {
        copyOnWrite();
        return (StreamingDataOuterClass$StreamingData) this.instance;
    }

    /** An empty list that can be added to, made from the given (possibly unmodifiable) one. */
    private static Internal.ProtobufList emptyModifiable(Internal.ProtobufList list) {
        // Asking for at least 10 slots and then clearing gives an empty list that can be added to,
        // while the original list stays as it was. For example, a list of 3 becomes an empty list
        // with room for 10.
        Internal.ProtobufList copy = list.mutableCopyWithCapacity(Math.max(list.size(), 10));
        copy.clear();
        return copy;
    }

    public final StreamingDataBuilder clearFormats() {
        StreamingDataOuterClass$StreamingData message = message();
        message.formats = emptyModifiable(message.formats);
        return this;
    }

    public final StreamingDataBuilder addFormats(Object format) {
        // A null format throws NullPointerException here, before any copy or change is made.
        format.getClass();
        StreamingDataOuterClass$StreamingData message = message();
        if (!message.formats.isModifiable()) {
            // An unmodifiable list, such as the default instance's, is replaced by a copy with 10
            // spare slots before the add. For example, 4 entries give a capacity of 14.
            message.formats = message.formats.mutableCopyWithCapacity(message.formats.size() + 10);
        }
        message.formats.add(format);
        return this;
    }

    public final StreamingDataBuilder clearAdaptiveFormats() {
        StreamingDataOuterClass$StreamingData message = message();
        message.adaptiveFormats = emptyModifiable(message.adaptiveFormats);
        return this;
    }

    public final StreamingDataBuilder addAdaptiveFormats(Object format) {
        format.getClass();
        StreamingDataOuterClass$StreamingData message = message();
        if (!message.adaptiveFormats.isModifiable()) {
            message.adaptiveFormats = message.adaptiveFormats.mutableCopyWithCapacity(message.adaptiveFormats.size() + 10);
        }
        message.adaptiveFormats.add(format);
        return this;
    }

    public final StreamingDataBuilder setExpiresInSeconds(long expiresInSeconds) {
        message().expiresInSeconds = expiresInSeconds;
        return this;
    }

    public final StreamingDataBuilder setManifestUrl(String manifestUrl) {
        // A null URL throws NullPointerException before the message is copied or changed.
        manifestUrl.getClass();
        message().manifestUrl = manifestUrl;
        return this;
    }

    public final StreamingDataBuilder setServerAbrStreamingUrl(String serverAbrStreamingUrl) {
        serverAbrStreamingUrl.getClass();
        message().serverAbrStreamingUrl = serverAbrStreamingUrl;
        return this;
    }
}

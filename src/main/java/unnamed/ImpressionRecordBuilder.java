/*
 * Builds an ImpressionRecord from the shared default instance, adding timestamps one call at a
 * time.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ImpressionRecord.
 */
public final class ImpressionRecordBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ImpressionRecordBuilder() {
        super(ImpressionRecord.DEFAULT_INSTANCE);
    }

    public final ImpressionRecordBuilder addTimestamps(long value) {
        // Makes sure the builder holds its own mutable record before it changes it.
        copyOnWrite();
        ((ImpressionRecord) instance).addTimestamps(value);
        return this;
    }
}

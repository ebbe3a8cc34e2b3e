/*
 * Builds ClientLocationInfo messages starting from the shared default instance; its one setter
 * stores the fix time and marks it present.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ClientLocationInfo.DEFAULT_INSTANCE.
 */
public final class ClientLocationInfoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ClientLocationInfoBuilder() {
        super(ClientLocationInfo.DEFAULT_INSTANCE);
    }

    public ClientLocationInfoBuilder setTimestampMillis(long value) {
        // Gives the builder its own copy first, so the writes below never change the shared
        // default instance; bit 4 is the timestamp's presence bit.
        copyOnWrite();
        ((ClientLocationInfo) instance).bitField0_ |= 4;
        ((ClientLocationInfo) instance).timestampMillis_ = value;
        return this;
    }
}

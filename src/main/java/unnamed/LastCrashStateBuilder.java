/*
 * Fills in a LastCrashState through setters that each copy the instance on first write, store one
 * value and OR in that field's presence bit. The setters chain by returning this and may be called
 * in any order.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link LastCrashState}. */
public final class LastCrashStateBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public LastCrashStateBuilder() {
        super(LastCrashState.DEFAULT_INSTANCE);
    }

    /**
     * Worked example: after setTimestamp has made presenceBits 4, this setter makes it 6 (4 | 2).
     */
    public LastCrashStateBuilder setSerializedThrowable(ByteString value) {
        copyOnWrite();
        int presence = ((LastCrashState) instance).presenceBits;
        ((LastCrashState) instance).presenceBits = presence | 2;
        ((LastCrashState) instance).serializedThrowable = value;
        return this;
    }

    public LastCrashStateBuilder setTimestamp(long value) {
        copyOnWrite();
        ((LastCrashState) instance).presenceBits |= 4;
        ((LastCrashState) instance).timestamp = value;
        return this;
    }

    public LastCrashStateBuilder setHeartbeatIndex(long value) {
        copyOnWrite();
        ((LastCrashState) instance).presenceBits |= 1;
        ((LastCrashState) instance).heartbeatIndex = value;
        return this;
    }

    /**
     * This setter uses bit 16, and no setter in this builder sets bit 8.
     */
    public LastCrashStateBuilder setVeCounter(long value) {
        copyOnWrite();
        ((LastCrashState) instance).presenceBits |= 16;
        ((LastCrashState) instance).veCounter = value;
        return this;
    }
}

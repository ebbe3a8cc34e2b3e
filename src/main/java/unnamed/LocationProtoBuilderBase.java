/*
 * Fills in a LocationProto one field at a time. Each setter makes the builder's message its own
 * copy, stores the value, ORs in that field's presence bit and returns the builder so calls chain.
 * Setters can run in any order. Calling one again overwrites the value, and its bit stays set.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from LocationProto.DEFAULT_INSTANCE.
 */
public final class LocationProtoBuilderBase extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public LocationProtoBuilderBase() {
        super(LocationProto.DEFAULT_INSTANCE);
    }

    public final LocationProtoBuilderBase setLatitude(double value) {
        // copyOnWrite comes before every write so the change lands in this builder's own message
        // and leaves any message from an earlier build() as it was.
        copyOnWrite();
        ((LocationProto) instance).bitField0_ |= 1;
        ((LocationProto) instance).latitude_ = value;
        return this;
    }

    public final LocationProtoBuilderBase setLongitude(double value) {
        copyOnWrite();
        ((LocationProto) instance).bitField0_ |= 2;
        ((LocationProto) instance).longitude_ = value;
        return this;
    }

    public final LocationProtoBuilderBase setTime(long value) {
        copyOnWrite();
        ((LocationProto) instance).bitField0_ |= 4;
        ((LocationProto) instance).time_ = value;
        return this;
    }

    public final LocationProtoBuilderBase setElapsedRealtimeNanos(long value) {
        copyOnWrite();
        ((LocationProto) instance).bitField0_ |= 8;
        ((LocationProto) instance).elapsedRealtimeNanos_ = value;
        return this;
    }

    public final LocationProtoBuilderBase setProvider(String value) {
        copyOnWrite();
        // A null provider throws NullPointerException here, after the copy but before the bit or
        // the field change.
        value.getClass();
        ((LocationProto) instance).bitField0_ |= 16;
        ((LocationProto) instance).provider_ = value;
        return this;
    }

    public final LocationProtoBuilderBase setAccuracy(float value) {
        copyOnWrite();
        ((LocationProto) instance).bitField0_ |= 32;
        ((LocationProto) instance).accuracy_ = value;
        return this;
    }
}

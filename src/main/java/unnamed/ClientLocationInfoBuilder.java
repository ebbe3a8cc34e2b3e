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

    public ClientLocationInfoBuilder setIs24HourFormat(boolean value) {
        copyOnWrite();
        ((ClientLocationInfo) instance).bitField0_ |= 32;
        ((ClientLocationInfo) instance).is24HourFormat_ = value;
        return this;
    }

    public ClientLocationInfoBuilder setTimeZoneId(String value) {
        copyOnWrite();
        value.getClass();
        ((ClientLocationInfo) instance).bitField0_ |= 16;
        ((ClientLocationInfo) instance).timeZoneId_ = value;
        return this;
    }

    public ClientLocationInfoBuilder setLatitudeE7(int value) {
        copyOnWrite();
        ((ClientLocationInfo) instance).bitField0_ |= 1;
        ((ClientLocationInfo) instance).latitudeE7_ = value;
        return this;
    }

    public ClientLocationInfoBuilder setLongitudeE7(int value) {
        copyOnWrite();
        ((ClientLocationInfo) instance).bitField0_ |= 2;
        ((ClientLocationInfo) instance).longitudeE7_ = value;
        return this;
    }

    public ClientLocationInfoBuilder setTimestampMillis(long value) {
        copyOnWrite();
        ((ClientLocationInfo) instance).bitField0_ |= 4;
        ((ClientLocationInfo) instance).timestampMillis_ = value;
        return this;
    }

    public ClientLocationInfoBuilder setAccuracyMeters(int value) {
        copyOnWrite();
        ((ClientLocationInfo) instance).bitField0_ |= 64;
        ((ClientLocationInfo) instance).accuracyMeters_ = value;
        return this;
    }
}

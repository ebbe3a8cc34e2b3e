package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the AdSignalsState default instance. Each setter marks its field present.
 */
public final class AdSignalsStateBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public AdSignalsStateBuilder() {
        super(AdSignalsState.DEFAULT_INSTANCE);
    }

    /** Sets the ad id together with its presence bit 2; a null id throws before the bit is set. */
    public AdSignalsStateBuilder setAdId(String value) {
        copyOnWrite();
        AdSignalsState state = (AdSignalsState) instance;
        value.getClass();
        state.bitField |= 2;
        state.adId = value;
        return this;
    }

    /** Sets the identity together with its presence bit 8; a null identity throws first. */
    public AdSignalsStateBuilder setIdentity(String value) {
        copyOnWrite();
        AdSignalsState state = (AdSignalsState) instance;
        value.getClass();
        state.bitField |= 8;
        state.identity = value;
        return this;
    }

    /** Sets the timestamp together with its presence bit 16. */
    public AdSignalsStateBuilder setTimestamp(long value) {
        copyOnWrite();
        AdSignalsState state = (AdSignalsState) instance;
        state.bitField |= 16;
        state.timestamp = value;
        return this;
    }
}

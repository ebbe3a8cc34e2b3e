package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the AdInfoCacheProto default instance.
 */
public final class AdInfoCacheProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public AdInfoCacheProtoBuilder() {
        super(AdInfoCacheProto.DEFAULT_INSTANCE);
    }

    /** Sets the ad id together with its presence bit 2. */
    public AdInfoCacheProtoBuilder setAdId(String value) {
        copyOnWrite();
        AdInfoCacheProto adInfo = (AdInfoCacheProto) instance;
        adInfo.presenceBits |= 2;
        adInfo.adId = value;
        return this;
    }
}

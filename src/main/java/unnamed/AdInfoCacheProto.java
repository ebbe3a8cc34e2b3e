package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The ad info kept in the ad_info_cache.pb store (AdInfoStoreFactory): whether limit ad tracking is on
 * and the ad id, as AdInfoProtoMapper and SharedPreferencesMigration write them and AdInfoValueMapper reads
 * them. Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire. The fields below are plain Java fields.
 */
public final class AdInfoCacheProto extends FieldlessMessage {
    public static final AdInfoCacheProto DEFAULT_INSTANCE;

    /** Not on the wire: presence bits; 1 limitAdTrackingEnabled, 2 adId. */
    public int presenceBits;
    /** Not on the wire: number unknown. */
    public boolean limitAdTrackingEnabled;
    /** Not on the wire: number unknown. */
    public String adId = "";

    static {
        final AdInfoCacheProto instance = new AdInfoCacheProto();
        registerDefaultInstance(AdInfoCacheProto.class, DEFAULT_INSTANCE = instance);
    }

    private AdInfoCacheProto() {
    }

    @Override
    protected AdInfoCacheProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdInfoCacheProto newInstance() {
        return new AdInfoCacheProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AdInfoCacheProtoBuilder();
    }
}

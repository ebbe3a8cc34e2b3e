package unnamed;

import com.google.common.base.Function;

public final class AdInfoProtoMapper implements Function {
    public final pgd adInfo;

    public AdInfoProtoMapper(pgd adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * The limit flag is always written with presence bit 1. The ad id is written with bit 2 only
     * when it is non-null, so a null id keeps the previously stored one.
     */
    @Override
    public final Object apply(Object obj) {
        AdInfoCacheProto adInfoValue = (AdInfoCacheProto) obj;
        AdInfoCacheProtoBuilder builder = (AdInfoCacheProtoBuilder) adInfoValue.toBuilder();
        pgd adInfo = this.adInfo;
        String str = adInfo.a;
        if (str != null) {
            builder.setAdId(str);
        }
        boolean limitAdTracking = adInfo.b;
        builder.setLimitAdTrackingEnabled(limitAdTracking);
        return (AdInfoCacheProto) builder.build();
    }
}

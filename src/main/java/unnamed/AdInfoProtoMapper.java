/*
 * Update function for the stored AdInfoCacheProto: it copies the pgd's a and b into a builder of
 * the current stored value.
 */
package unnamed;

import com.google.common.base.Function;

public final class AdInfoProtoMapper implements Function {
    public final pgd adInfo;

    public AdInfoProtoMapper(pgd adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public final Object apply(Object obj) {
        AdInfoCacheProto adInfoValue = (AdInfoCacheProto) obj;
        AdInfoCacheProtoBuilder builder = (AdInfoCacheProtoBuilder) adInfoValue.toBuilder();
        pgd adInfo = this.adInfo;
        String str = adInfo.a;
        // adId and presence bit 2 are written only when a is non-null, so a null keeps whatever id
        // was stored before.
        if (str != null) {
            builder.copyOnWrite();
            AdInfoCacheProto adInfoValue2 = (AdInfoCacheProto) builder.instance;
            adInfoValue2.presenceBits |= 2;
            adInfoValue2.adId = str;
        }
        boolean limitAdTracking = adInfo.b;
        // limitAdTrackingEnabled and presence bit 1 are written on every call, including when the
        // value is false.
        builder.copyOnWrite();
        AdInfoCacheProto adInfoValue3 = (AdInfoCacheProto) builder.instance;
        adInfoValue3.presenceBits |= 1;
        adInfoValue3.limitAdTrackingEnabled = limitAdTracking;
        return (AdInfoCacheProto) builder.build();
    }
}

/*
 * Maps a stored AdInfoCacheProto to an AdInfoValue, treating adId as absent unless presence bit 2
 * is set.
 */
package unnamed;

import com.google.common.base.Function;

public final class AdInfoValueMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        AdInfoCacheProto proto = (AdInfoCacheProto) obj;
        return new AdInfoValue(proto.limitAdTrackingEnabled, (proto.presenceBits & 2) != 0 ? proto.adId : null);
    }
}

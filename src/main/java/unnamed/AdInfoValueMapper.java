package unnamed;

public final class AdInfoValueMapper implements bacb {
    @Override
    public final Object apply(Object obj) {
        AdInfoCacheProto proto = (AdInfoCacheProto) obj;
        // The ad id counts only when presence bit 2 is set. Otherwise null is passed.
        return new AdInfoValue(proto.limitAdTrackingEnabled, (proto.presenceBits & 2) != 0 ? proto.adId : null);
    }
}

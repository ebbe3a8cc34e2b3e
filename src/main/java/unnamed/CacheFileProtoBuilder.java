package unnamed;

/**
 * Builder for CacheFileProto, starting from its shared default instance.
 */
public final class CacheFileProtoBuilder extends bdhk implements bdiw {
    public CacheFileProtoBuilder() {
        super(CacheFileProto.defaultInstance);
    }
}

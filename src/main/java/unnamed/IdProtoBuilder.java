package unnamed;

public final class IdProtoBuilder extends bdhk implements bdiw {
    /**
     * Seeded with IdProto's shared default instance. IdProto.dynamicMethod creates these.
     */
    public IdProtoBuilder() {
        super(IdProto.DEFAULT_INSTANCE);
    }
}

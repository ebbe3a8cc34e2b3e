package unnamed;

public final class TraceProtoBuilder extends bdhk implements bdiw {
    /**
     * Seeded with TraceProto's shared default instance. TraceProto.dynamicMethod creates these.
     */
    public TraceProtoBuilder() {
        super(TraceProto.DEFAULT_INSTANCE);
    }
}

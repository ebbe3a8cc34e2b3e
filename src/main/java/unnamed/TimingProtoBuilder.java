package unnamed;

public final class TimingProtoBuilder extends bdhk implements bdiw {
    /**
     * Seeded with TimingProto's shared default instance. TimingProto.dynamicMethod creates these.
     */
    public TimingProtoBuilder() {
        super(TimingProto.DEFAULT_INSTANCE);
    }
}

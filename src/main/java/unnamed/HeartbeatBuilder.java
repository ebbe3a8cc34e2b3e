package unnamed;

public final class HeartbeatBuilder extends bdhk implements bdiw {
    public HeartbeatBuilder() {
        // Starts from the shared Heartbeat default instance, passed to the superclass.
        super(Heartbeat.DEFAULT_INSTANCE);
    }
}

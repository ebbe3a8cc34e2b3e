package unnamed;

public final class ProbeBuilder extends bdhk implements bdiw {
    public ProbeBuilder() {
        // Starts from the shared Probe default instance, passed to the superclass.
        super(Probe.DEFAULT_INSTANCE);
    }
}

package unnamed;

/**
 * A latency step (a BaseNamedStep, as UnpluggedRecyclerFragment.logEvent takes it) with no fields
 * of its own: it is created with new PlainProtoMessage6(0) and posted as a load state, and CsiListenerRegistry names it "ol" (ComponentRegistrar).
 */
public final class PlainProtoMessage6 extends BaseNamedStep {
    public PlainProtoMessage6() {
    }

    /** The int argument is ignored, as for the other steps the tree creates with new X(0). */
    public PlainProtoMessage6(int unused) {
        super(unused);
    }
}

package unnamed;

/**
 * A latency step (a BaseNamedStep, as UnpluggedRecyclerFragment.logEvent takes it) with no fields
 * of its own: it is created with new PlainProtoMessage5(0) and posted as a load state, and CsiListenerRegistry names it "br_s" (ComponentRegistrar).
 */
public final class PlainProtoMessage5 extends BaseNamedStep {
    public PlainProtoMessage5() {
    }

    /** The int argument is ignored, as for the other steps the tree creates with new X(0). */
    public PlainProtoMessage5(int unused) {
        super(unused);
    }
}

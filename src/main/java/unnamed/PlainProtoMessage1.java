package unnamed;

/**
 * A latency step (a BaseNamedStep, as UnpluggedRecyclerFragment.logEvent takes it) with no fields
 * of its own: it is created with new PlainProtoMessage1(0) and posted as a load state, and CsiListenerRegistry names it "cr" (ComponentRegistrar).
 */
public final class PlainProtoMessage1 extends BaseNamedStep {
    public PlainProtoMessage1() {
    }

    /** The int argument is ignored, as for the other steps the tree creates with new X(0). */
    public PlainProtoMessage1(int unused) {
        super(unused);
    }
}

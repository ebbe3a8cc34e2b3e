package unnamed;

/**
 * A latency step (a BaseNamedStep, as UnpluggedRecyclerFragment.logEvent takes it) with no fields
 * of its own: it is created with new PlainProtoMessage3(0) and posted as a load state, and ComponentRegistrar registers a latency factory under it.
 */
public final class PlainProtoMessage3 extends BaseNamedStep {
    public PlainProtoMessage3() {
    }

    /** The int argument is ignored, as for the other steps the tree creates with new X(0). */
    public PlainProtoMessage3(int unused) {
        super(unused);
    }
}

package unnamed;

/**
 * A latency step (a BaseNamedStep, as UnpluggedRecyclerFragment.logEvent takes it) with no fields
 * of its own: it is created with new PlainProtoMessage4(0) and posted as a load state, and ComponentRegistrar registers a latency factory under it.
 */
public final class PlainProtoMessage4 extends BaseNamedStep {
    public PlainProtoMessage4() {
    }

    /** The int argument is ignored, as for the other steps the tree creates with new X(0). */
    public PlainProtoMessage4(int unused) {
        super(unused);
    }
}

package unnamed;

/**
 * A latency step (a BaseNamedStep, as UnpluggedRecyclerFragment.logEvent takes it) with no fields
 * of its own: the tree names only its class, and CsiListenerRegistry names it "ol" (ComponentRegistrar).
 */
public final class PlainProtoMessage11 extends BaseNamedStep {
    public PlainProtoMessage11() {
    }
}

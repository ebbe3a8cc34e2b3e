package unnamed;

/**
 * A latency step (a BaseNamedStep, as UnpluggedRecyclerFragment.logEvent takes it) with no fields
 * of its own: the tree names only its class, and CsiListenerRegistry names it "gu_r" (ComponentRegistrar).
 */
public final class PlainProtoMessage10 extends BaseNamedStep {
    public PlainProtoMessage10() {
    }
}

package unnamed;

/**
 * A latency step (a BaseNamedStep, as UnpluggedRecyclerFragment.logEvent takes it) with no fields
 * of its own: the tree names only its class, and CsiListenerRegistry names it "gu_e" (ComponentRegistrar).
 */
public final class PlainProtoMessage8 extends BaseNamedStep {
    public PlainProtoMessage8() {
    }
}

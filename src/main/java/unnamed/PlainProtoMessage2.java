package unnamed;

/**
 * A latency step (a BaseNamedStep, as UnpluggedRecyclerFragment.logEvent takes it) with no fields
 * of its own: the tree names only its class, and ComponentRegistrar registers a latency factory under it.
 */
public final class PlainProtoMessage2 extends BaseNamedStep {
    public PlainProtoMessage2() {
    }
}

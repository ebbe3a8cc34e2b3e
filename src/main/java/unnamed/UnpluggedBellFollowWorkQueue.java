package unnamed;

/**
 * A value that follows several sources: each source is paired with a ValueForwarder that copies
 * the source's values into this one. The sources are observed only while this value has active
 * observers; a source added while it is active is observed at once by the caller that adds it.
 */
public final class UnpluggedBellFollowWorkQueue extends FutureBase {
    /** Source to its ValueForwarder. */
    public final LinkedEntryMap sources = new LinkedEntryMap();

    @Override
    protected final void onActive() {
        for (Object forwarder : sources.values()) {
            ValueForwarder valueForwarder = (ValueForwarder) forwarder;
            valueForwarder.source.observe(valueForwarder);
        }
    }

    @Override
    protected final void onInactive() {
        for (Object forwarder : sources.values()) {
            ValueForwarder valueForwarder = (ValueForwarder) forwarder;
            valueForwarder.source.unobserve(valueForwarder);
        }
    }
}

/*
 * Merges each incoming TimingSnapshot with the current video id through mergeStats and sends the
 * result to the timing snapshot sink, returning Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardTimingSnapshotFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;
    /**
     * Supplies only the video id used for merging; the sink comes from forwarder.session, a
     * separate EventSession, so the two sessions are read independently on each call.
     */
    public final PlayerSession session;

    public ForwardTimingSnapshotFunction(VirtualEventForwarder forwarder, PlayerSession session) {
        this.forwarder = forwarder;
        this.session = session;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        TimingSnapshot mergeStats = forwarder.mergeStats((TimingSnapshot) p0, this.session.currentVideoId());
        forwarder.session.timingSnapshotSink().send(mergeStats);
        return Unit.INSTANCE;
    }
}

/*
 * Merges each TimingSnapshot with the video id of the wrapped function's PlayerSession through the
 * forwarder's mergeStats, then sends the merged snapshot to the forwarder session's timing
 * snapshot sink.
 */
package unnamed;

public final class ForwardTimingSnapshotConsumer implements ValueConsumer {
    public final EventFunction function;

    public ForwardTimingSnapshotConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        ForwardTimingSnapshotFunction timingFunction = (ForwardTimingSnapshotFunction) this.function;
        VirtualEventForwarder forwarder = timingFunction.forwarder;
        TimingSnapshot mergeStats = forwarder.mergeStats((TimingSnapshot) p0, timingFunction.session.currentVideoId());
        forwarder.session.timingSnapshotSink().send(mergeStats);
    }
}

/*
 * Casts the input to SubtitleTrackEntry, sends it to the session's subtitle track entry sink and
 * returns Unit.INSTANCE; ForwardSubtitleTrackConsumer unwraps this class to perform the same send
 * without a return.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardSubtitleTrackFunction implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardSubtitleTrackFunction(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        SubtitleTrackEntry subtitleTrackEntry = (SubtitleTrackEntry) p0;
        EventSession session = forwarder.session;
        session.subtitleTrackEntrySink().send(subtitleTrackEntry);
        return Unit.INSTANCE;
    }
}

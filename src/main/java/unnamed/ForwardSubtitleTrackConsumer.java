/*
 * Consumer form of ForwardSubtitleTrackFunction: it borrows that function's forwarder and sends
 * each SubtitleTrackEntry to the session's subtitle track entry sink, returning nothing.
 */
package unnamed;

public final class ForwardSubtitleTrackConsumer implements ValueConsumer {
    public final EventFunction function;

    public ForwardSubtitleTrackConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        VirtualEventForwarder forwarder = ((ForwardSubtitleTrackFunction) this.function).forwarder;
        SubtitleTrackEntry subtitleTrackEntry = (SubtitleTrackEntry) p0;
        EventSession session = forwarder.session;
        session.subtitleTrackEntrySink().send(subtitleTrackEntry);
    }
}

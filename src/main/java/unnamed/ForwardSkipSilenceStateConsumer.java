/*
 * Consumer form of ForwardPlaybackSinkA: it borrows that function's forwarder and sends each
 * SkipSilenceState to the session's skip-silence state sink, returning nothing.
 */
package unnamed;

public final class ForwardSkipSilenceStateConsumer implements ValueConsumer {
    public final EventFunction function;

    public ForwardSkipSilenceStateConsumer(EventFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        VirtualEventForwarder forwarder = ((ForwardPlaybackSinkA) this.function).forwarder;
        SkipSilenceState skipSilenceState = (SkipSilenceState) p0;
        EventSession session = forwarder.session;
        session.skipSilenceStateSink().send(skipSilenceState);
    }
}

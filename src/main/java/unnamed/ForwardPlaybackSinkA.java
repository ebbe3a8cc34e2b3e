/*
 * Casts the input to SkipSilenceState, sends it to the session's skip-silence state sink and
 * returns Unit.INSTANCE; ForwardSkipSilenceStateConsumer unwraps this class to reach the same
 * forwarder.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardPlaybackSinkA implements EventFunction {
    public final VirtualEventForwarder forwarder;

    public ForwardPlaybackSinkA(VirtualEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        VirtualEventForwarder forwarder = this.forwarder;
        SkipSilenceState skipSilenceState = (SkipSilenceState) p0;
        EventSession session = forwarder.session;
        session.skipSilenceStateSink().send(skipSilenceState);
        return Unit.INSTANCE;
    }
}

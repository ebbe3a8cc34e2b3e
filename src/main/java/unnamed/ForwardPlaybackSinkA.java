package unnamed;

import kotlin.Unit;

/**
 * Forwards SkipSilenceState values to the session's skip silence sink.
 * ForwardSkipSilenceStateConsumer wraps this class.
 */
public final class ForwardPlaybackSinkA implements EventFunction {
    public final PlayerEventForwarder forwarder;

    public ForwardPlaybackSinkA(PlayerEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        PlayerEventForwarder forwarder = this.forwarder;
        SkipSilenceState skipSilenceState = (SkipSilenceState) p0;
        PlayerSession session = forwarder.session;
        session.skipSilenceStateSink().send(skipSilenceState);
        return Unit.INSTANCE;
    }
}

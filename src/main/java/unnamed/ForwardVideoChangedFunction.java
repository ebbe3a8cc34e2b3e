package unnamed;

/**
 * Returns whatever forwardEvent returns. ForwardVideoChangedConsumer discards that result.
 */
public final class ForwardVideoChangedFunction implements EventFunction {
    public final PlayerEventForwarder forwarder;

    public ForwardVideoChangedFunction(PlayerEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object p0) {
        return PlayerEventForwarder.forwardEvent(this.forwarder, (SingleVideoChangedEvent) p0);
    }
}

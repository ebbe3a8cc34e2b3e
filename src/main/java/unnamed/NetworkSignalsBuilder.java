package unnamed;

/**
 * Builder of the network signals that the network-signals providers publish: the effective
 * connection type and the connection kind (1 plain, 2 cellular, 3 roaming).
 */
public final class NetworkSignalsBuilder {
    public EffectiveConnectionType effectiveConnectionType;
    public int connectionKind;

    /** The signals as set so far. */
    public final Signals build() {
        return new Signals(effectiveConnectionType, connectionKind);
    }

    /** One immutable set of network signals. */
    public static final class Signals {
        public final EffectiveConnectionType effectiveConnectionType;
        public final int connectionKind;

        public Signals(EffectiveConnectionType effectiveConnectionType, int connectionKind) {
            this.effectiveConnectionType = effectiveConnectionType;
            this.connectionKind = connectionKind;
        }
    }
}

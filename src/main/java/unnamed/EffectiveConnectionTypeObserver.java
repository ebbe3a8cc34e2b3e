/*
 * Records each effective connection type on a LegacyNetworkSignalsProvider. It then republishes
 * the type on the provider's subject as built signals, together with a connection kind taken from
 * the provider's NetworkStatus.
 */
package unnamed;

public final class EffectiveConnectionTypeObserver implements ValueConsumer {
    public final LegacyNetworkSignalsProvider provider;

    public EffectiveConnectionTypeObserver(LegacyNetworkSignalsProvider provider) {
        this.provider = provider;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        LegacyNetworkSignalsProvider legacyNetworkSignalsProvider = this.provider;
        EffectiveConnectionType connectionType = (EffectiveConnectionType) obj;
        // The value is stored before the null check below, so a null input is written to the
        // provider before the NullPointerException is thrown.
        legacyNetworkSignalsProvider.effectiveConnectionType = connectionType;
        NetworkSignalsBuilder signalsBuilder = new NetworkSignalsBuilder();
        signalsBuilder.effectiveConnectionType = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_UNKNOWN;
        int i = 1;
        signalsBuilder.connectionKind = 1;
        if (connectionType == null) {
            throw new NullPointerException("Null effectiveConnectionType");
        }
        signalsBuilder.effectiveConnectionType = connectionType;
        NetworkStatus connectivity = legacyNetworkSignalsProvider.connectivity;
        // The kind is 1 by default, 2 when cellular, and 3 when roaming but not cellular. Cellular
        // is checked first, so it wins when both hold.
        if (connectivity.isCellular()) {
            i = 2;
        } else if (connectivity.isRoaming()) {
            i = 3;
        }
        bwjr defaultBuffer = legacyNetworkSignalsProvider.subject;
        signalsBuilder.connectionKind = i;
        defaultBuffer.publish(signalsBuilder.build());
    }
}

/*
 * Records each effective connection type on a NetworkSignalsProvider and publishes it on the
 * provider's subject. The type is paired with a connection kind from a NetworkStatus fetched
 * through the provider's signalsSource.
 */
package unnamed;

public final class NetworkSignalsObserver implements ValueConsumer {
    public final NetworkSignalsProvider provider;

    public NetworkSignalsObserver(NetworkSignalsProvider provider) {
        this.provider = provider;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        NetworkSignalsProvider networkSignalsProvider = this.provider;
        EffectiveConnectionType connectionType = (EffectiveConnectionType) obj;
        // The value is stored before the null check, so a null input reaches the provider before
        // the NullPointerException is thrown.
        networkSignalsProvider.effectiveConnectionType = connectionType;
        NetworkSignalsBuilder signalsBuilder = new NetworkSignalsBuilder();
        signalsBuilder.effectiveConnectionType = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_UNKNOWN;
        int i = 1;
        signalsBuilder.connectionKind = 1;
        if (connectionType == null) {
            throw new NullPointerException("Null effectiveConnectionType");
        }
        signalsBuilder.effectiveConnectionType = connectionType;
        // signalsSource is a dagger Lazy, so the NetworkStatus is built on the first emission and
        // reused on later ones. Cellular gives kind 2, roaming without cellular gives kind 3, and
        // anything else gives kind 1.
        NetworkStatus networkStatus = (NetworkStatus) networkSignalsProvider.signalsSource.get();
        if (networkStatus.isCellular()) {
            i = 2;
        } else if (networkStatus.isRoaming()) {
            i = 3;
        }
        bwjr defaultBuffer = networkSignalsProvider.subject;
        signalsBuilder.connectionKind = i;
        defaultBuffer.publish(signalsBuilder.build());
    }
}

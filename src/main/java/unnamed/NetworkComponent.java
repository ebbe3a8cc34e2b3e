/*
 * Holds shared connectivity state: two subjects for connected values and status snapshots, the
 * last posted NetworkState, and lazily built monitor, receiver and callback. Each memoized
 * supplier runs its factory on the first get and returns that result afterward, so building the
 * component creates none of them.
 */
package unnamed;
import com.google.common.base.Suppliers;

import com.google.android.libraries.youtube.common.network.ConnectivityChangeEventsMediator$$ExternalSyntheticLambda3;
import com.google.android.libraries.youtube.common.network.ConnectivityChangeEventsMediator$$ExternalSyntheticLambda4;
import com.google.android.libraries.youtube.common.network.ConnectivityChangeEventsMediator$$ExternalSyntheticLambda5;
import com.google.android.libraries.youtube.common.network.ConnectivityChangeEventsMediator$$ExternalSyntheticLambda6;
import com.google.common.base.Supplier;

import javax.inject.Provider;

public final class NetworkComponent {
    public final Provider eventSink;
    public final Supplier receiverSupplier;
    public final Supplier callbackSupplier;
    public final Supplier monitorSupplier;
    /**
     * Fed TRUE or FALSE by the receiver and lifecycle listeners; NetworkMonitor subscribes to it.
     */
    public final bwjb connectedSubject;
    /**
     * Receives a ConnectivityStatus on each publishStatus call that gets past the lookup.
     */
    public final bwjb statusSubject;
    /**
     * Null until the first publishStatus, afterward the last posted state.
     */
    public NetworkState networkState;

    public NetworkComponent(Provider provider, NetworkEventSource settings) {
        this.eventSink = provider;
        bwja defaultBuffer = new bwja();
        SerializedProcessor stateFlowWrapper = new SerializedProcessor(defaultBuffer);
        this.connectedSubject = stateFlowWrapper;
        bwja defaultBuffer2 = new bwja();
        SerializedProcessor stateFlowWrapper2 = new SerializedProcessor(defaultBuffer2);
        this.statusSubject = stateFlowWrapper2;

        // Only the monitor supplier receives the settings source.
        this.monitorSupplier = Suppliers.memoize(new ConnectivityChangeEventsMediator$$ExternalSyntheticLambda3(this, settings));
        this.receiverSupplier = Suppliers.memoize(new ConnectivityChangeEventsMediator$$ExternalSyntheticLambda4(this));
        this.callbackSupplier = Suppliers.memoize(new ConnectivityChangeEventsMediator$$ExternalSyntheticLambda5(this));
        Suppliers.memoize(new ConnectivityChangeEventsMediator$$ExternalSyntheticLambda6(this));
    }
}

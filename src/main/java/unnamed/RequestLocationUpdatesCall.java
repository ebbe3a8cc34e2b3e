/*
 * Registers a location listener with the connected service. Under the listenerMap lock it finds or
 * creates the LocationCallbackAdapter for the listener's key. When the service has the required
 * feature version, it sends the request as a LocationReceiver to requestLocationUpdates. Otherwise
 * it sends a LocationRequestUpdateData to updateLocation. Either way the given task completes with
 * null through the callback attached to that call.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.internal.LocationReceiver;
import com.google.android.gms.location.internal.LocationRequestInternal;
import com.google.android.gms.location.internal.LocationRequestUpdateData;

public final class RequestLocationUpdatesCall implements RemoteCall {
    public final LocationListenerHolder listener;
    public final LocationRequest request;

    public RequestLocationUpdatesCall(LocationListenerHolder locationListenerHolder, LocationRequest locationRequest) {
        this.listener = locationListenerHolder;
        this.request = locationRequest;
    }

    @Override
    public final void execute(Object obj, Object obj2) {
        LocationClientImpl locationClientImpl = (LocationClientImpl) obj;
        Api api = LocationClient.API;
        ListenerHolderProvider locationListenerHolder = this.listener;
        ListenerHolder listenerHolder = locationListenerHolder.getListenerHolder();
        ListenerKey listenerKey = listenerHolder.key;
        // the listener key must not be null
        listenerKey.getClass();
        // This one check decides both whether an existing adapter is reused and which remote call
        // is made.
        boolean hasRequiredFeatureVersion = locationClientImpl.hasRequiredFeatureVersion(Features.LOCATION_RECEIVER);
        SimpleArrayMap arrayMapBuilder = locationClientImpl.listenerMap;
        synchronized (arrayMapBuilder) {
            LocationCallbackAdapter locationCallbackAdapter = (LocationCallbackAdapter) arrayMapBuilder.get(listenerKey);
            LocationCallbackAdapter locationCallbackAdapter2;
            // Without the feature, an existing adapter is kept and pointed at the new holder. With
            // it, a fresh adapter replaces any old one in the map, and the old one, or null, is
            // passed alongside it in the LocationReceiver.
            if (locationCallbackAdapter != null && !hasRequiredFeatureVersion) {
                locationCallbackAdapter.listenerHolder.setListenerHolder(listenerHolder);
                locationCallbackAdapter2 = locationCallbackAdapter;
                locationCallbackAdapter = null;
            } else {
                locationCallbackAdapter2 = new LocationCallbackAdapter(locationListenerHolder);
                arrayMapBuilder.put(listenerKey, locationCallbackAdapter2);
            }
            LocationRequest locationRequest = this.request;
            if (hasRequiredFeatureVersion) {
                LocationManagerProxy locationManagerProxy = (LocationManagerProxy) locationClientImpl.getService();
                // Example: a key named "listener" whose target has identity hash 1234 gives the
                // receiver id "listener@1234".
                String receiverId = listenerKey.name + "@" + System.identityHashCode(listenerKey.target);
                locationManagerProxy.requestLocationUpdates(new LocationReceiver(1, locationCallbackAdapter == null ? null : locationCallbackAdapter, locationCallbackAdapter2, null, receiverId), locationRequest,
                        new InitResultStatusCallback(null, (InitResult) obj2));
            } else {
                LocationManagerProxy locationManagerProxy = (LocationManagerProxy) locationClientImpl.getService();
                // The request is wrapped with no client identities, all four flags false and the
                // long at Long.MAX_VALUE. These are the same defaults the parcel reader uses for
                // absent fields.
                LocationRequestInternal locationRequestInternal = new LocationRequestInternal(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                LocationUpdateResultCallback locationUpdateResultCallback = new LocationUpdateResultCallback((InitResult) obj2, locationCallbackAdapter2);
                String receiverId = listenerKey.name + "@" + System.identityHashCode(listenerKey.target);
                locationManagerProxy.updateLocation(new LocationRequestUpdateData(1, locationRequestInternal, locationCallbackAdapter2, null, null, locationUpdateResultCallback, receiverId));
            }
        }
    }
}

/*
 * Owns one registered location listener and carries out its removal. It holds the current
 * ListenerHolder and a listening flag, both guarded by this object's monitor. execute detaches the
 * key, removes the matching adapter from the client's listenerMap and, if still listening, asks
 * the remote service to stop updates. The task completes with TRUE, or with FALSE when there was
 * nothing to remove.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.location.internal.LocationReceiver;
import com.google.android.gms.location.internal.LocationRequestUpdateData;

public final class LocationListenerHolder implements RemoteCall, ListenerHolderProvider {
    final LocationClient client;
    public boolean listening;
    public ListenerHolder listenerHolder;

    public LocationListenerHolder(LocationClient locationClient, ListenerHolder listenerHolder) {
        this.client = locationClient;
        // Starts true. ListenerRemovalNotifier clears it once the service reports the listener
        // removed, and then execute skips the remote call.
        this.listening = true;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void execute(Object obj, Object obj2) {
        LocationClientImpl locationClientImpl = (LocationClientImpl) obj;
        ListenerKey listenerKey;
        boolean listening;
        // The key and flag are read and the key cleared in one step, so a second execute sees a
        // null key and completes with FALSE.
        synchronized (this) {
            listenerKey = this.listenerHolder.key;
            listening = this.listening;
            this.listenerHolder.key = null;
        }
        if (listenerKey == null) {
            ((InitResult) obj2).task.setResult(Boolean.FALSE);
        } else {
            SimpleArrayMap listenerMap = locationClientImpl.listenerMap;
            synchronized (listenerMap) {
                LocationCallbackAdapter locationCallbackAdapter = (LocationCallbackAdapter) listenerMap.remove(listenerKey);
                if (locationCallbackAdapter == null) {
                    ((InitResult) obj2).task.setResult(Boolean.FALSE);
                } else {
                    // Clearing the key on the adapter's current holder means a later removal
                    // notice finds null and dispatches nothing.
                    locationCallbackAdapter.listenerHolder.getListenerHolder().key = null;
                    if (listening) {
                        // Services with the feature get removeLocationUpdates with a
                        // LocationReceiver. Others get the older updateLocation call, whose
                        // callback yields TRUE on success.
                        if (locationClientImpl.hasRequiredFeatureVersion(Features.LOCATION_RECEIVER)) {
                            LocationManagerProxy locationManagerProxy = (LocationManagerProxy) locationClientImpl.getService();
                            // The receiver id joins a fixed prefix with the adapter's identity
                            // hash.
                            String receiverId = "ILocationListener@" + System.identityHashCode(locationCallbackAdapter);
                            LocationReceiver locationReceiver = new LocationReceiver(1, null, locationCallbackAdapter, null, receiverId);
                            locationManagerProxy.removeLocationUpdates(locationReceiver, new InitResultStatusCallback(Boolean.TRUE, (InitResult) obj2));
                        } else {
                            LocationManagerProxy locationManagerProxy = (LocationManagerProxy) locationClientImpl.getService();
                            FusedLocationResultCallback fusedLocationResultCallback = new FusedLocationResultCallback(Boolean.TRUE, (InitResult) obj2);
                            locationManagerProxy.updateLocation(new LocationRequestUpdateData(2, null, locationCallbackAdapter, null, null, fusedLocationResultCallback, null));
                        }
                    } else {
                        ((InitResult) obj2).task.setResult(Boolean.TRUE);
                    }
                }
            }
        }
    }

    @Override
    public final synchronized ListenerHolder getListenerHolder() {
        return this.listenerHolder;
    }

    @Override
    public final synchronized void setListenerHolder(ListenerHolder listenerHolder) {
        ListenerHolder current = this.listenerHolder;
        // Replacing the holder clears the old holder's key so it can no longer be released.
        // Passing the same holder again changes nothing.
        if (current != listenerHolder) {
            current.key = null;
            this.listenerHolder = listenerHolder;
        }
    }
}

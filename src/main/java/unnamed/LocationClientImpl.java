/*
 * Connection-level client for the remote location manager service. It names the service and its
 * start action, turns the bound binder into a LocationManagerProxy, and reports whether the
 * connected service offers a feature at a high enough version. listenerMap maps listener keys to
 * their callback adapters. RequestLocationUpdatesCall and LocationListenerHolder lock it while
 * they register and remove listeners. All three maps are emptied on disconnect.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.ConnectionInfo;

public final class LocationClientImpl extends GmsClient {
    /**
     * Keyed by ListenerKey, with LocationCallbackAdapter values. Callers synchronize on the map
     * itself.
     */
    public final SimpleArrayMap listenerMap = new SimpleArrayMap();
    private final SimpleArrayMap requestMap = new SimpleArrayMap();
    private final SimpleArrayMap pendingMap = new SimpleArrayMap();

    public LocationClientImpl(Context context, Looper looper, ClientSettings2 clientSettings2, ClientConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, GmsUtils.getInstance(context), GoogleApiAvailability.a, 23, clientSettings2, connectionCallbacks, connectionFailedListener);
        new SimpleArrayMap();
    }

    @Override
    public final void onDisconnected() {
        System.currentTimeMillis();
        // Each map is cleared under its own lock, so a registration holding that lock finishes
        // either before or after the clear, never halfway through it.
        SimpleArrayMap arrayMapBuilder = this.listenerMap;
        synchronized (arrayMapBuilder) {
            arrayMapBuilder.clear();
        }
        arrayMapBuilder = this.requestMap;
        synchronized (arrayMapBuilder) {
            arrayMapBuilder.clear();
        }
        arrayMapBuilder = this.pendingMap;
        synchronized (arrayMapBuilder) {
            arrayMapBuilder.clear();
        }
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // A binder in the same process may already hold a proxy of this type. Otherwise a new
        // proxy wraps the remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        if (queryLocalInterface instanceof LocationManagerProxy) {
            return (LocationManagerProxy) queryLocalInterface;
        }
        return new LocationManagerProxy(iBinder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return Features.ALL;
    }

    public final boolean hasRequiredFeatureVersion(Feature feature) {
        // Until connection info is available the feature list is null, so every check returns
        // false.
        ConnectionInfo connectionInfo = this.connectionInfo;
        Feature[] featureArr = connectionInfo == null ? null : connectionInfo.b;
        if (featureArr != null) {
            Feature availableFeature = null;
            for (Feature feature2 : featureArr) {
                // Features are matched on field a with equals, and the first match is used.
                if (feature.a.equals(feature2.a)) {
                    availableFeature = feature2;
                    break;
                }
            }
            if (availableFeature != null) {
                // a version of -1 falls back to the feature's other version field
                long availableVersion = availableFeature.c == -1L ? availableFeature.b : availableFeature.c;
                long requiredVersion = feature.c == -1L ? feature.b : feature.c;
                // Example: available c of 5 against a required feature with c of -1 and b of 3
                // compares 5 >= 3 and returns true.
                if (availableVersion >= requiredVersion) {
                    return true;
                }
            }
        }
        return false;
    }
}

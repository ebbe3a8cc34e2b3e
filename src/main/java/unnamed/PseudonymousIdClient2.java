/*
 * Configures a GmsClient for the pseudonymous-id service. The constructor passes fixed settings to
 * the superclass. The overrides supply the service descriptor, start action, minimum APK version
 * and required features, and turn a connected binder into a PseudonymousIdServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * The descriptor strings in createServiceInterface() and getServiceDescriptor() must stay identical to each other and to the proxy's.
 */
public final class PseudonymousIdClient2 extends GmsClient {
    public PseudonymousIdClient2(Context context, Looper looper, ClientSettings2 clientSettings, ClientConnectionCallbacks callbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, GmsUtils.getInstance(context), GoogleApiAvailability.a, 38, clientSettings, callbacks, connectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 9410000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // queryLocalInterface finds an implementation in the same process; a
        // PseudonymousIdServiceProxy found there is reused, otherwise the binder is wrapped in a
        // new proxy.
        IInterface ds = binder.queryLocalInterface("com.google.android.gms.pseudonymous.internal.IPseudonymousIdService");
        return ds instanceof PseudonymousIdServiceProxy ? (PseudonymousIdServiceProxy) ds : new PseudonymousIdServiceProxy(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.pseudonymous.internal.IPseudonymousIdService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.pseudonymous.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    /**
     * The same ALL_FEATURES array is returned on every call.
     */
    @Override
    public final Feature[] getRequiredFeatures() {
        return DeviceWideZwiebackFeatures.ALL_FEATURES;
    }
}

package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailability;

public final class CastServiceClient extends GmsClient {
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    public CastServiceClient(Context context, Looper looper, ClientSettings2 clientConfig, ClientConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, GmsUtils.getInstance(context), GoogleApiAvailability.a, 161, clientConfig, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // When the service runs in this process, the local object is reused. Otherwise the remote
        // binder is wrapped in a proxy. The descriptor must match getServiceDescriptor().
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
        if (queryLocalInterface instanceof CastServiceProxy) {
            return (CastServiceProxy) queryLocalInterface;
        }
        return new CastServiceProxy(iBinder);
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return CastFeatures.ALL_FEATURES;
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must equal the descriptor passed to queryLocalInterface in createServiceInterface(), or
        // in-process lookups always fall back to a new proxy.
        return "com.google.android.gms.cast.internal.ICastService";
    }

    @Override
    protected final String getStartServiceAction() {
        // Intent action used to bind the cast device controller service.
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }
}

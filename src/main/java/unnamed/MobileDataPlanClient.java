/*
 * Configures the Play services client for the mobile data plan service. The constructor passes
 * connection settings and listeners to GmsClient, and the overrides supply the service descriptor,
 * the start action, the required features and a minimum APK version. When a binder arrives,
 * createServiceInterface wraps it in a MobileDataPlanServiceProxy, which issues the actual
 * transactions.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailability;

public final class MobileDataPlanClient extends GmsClient {

    public MobileDataPlanClient(Context context, Looper looper, ClientSettings2 clientSettings, ClientConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // The caller's looper, settings and both listeners are handed unchanged to GmsClient,
        // together with the shared GmsUtils instance for this context.
        super(context, looper, GmsUtils.getInstance(context), GoogleApiAvailability.a, 158, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 12600000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // queryLocalInterface yields a usable object only for a binder in this process. A matching
        // proxy is reused, and anything else, including null, gets a new proxy around the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.mobiledataplan.internal.IMobileDataPlanService");
        if (queryLocalInterface instanceof MobileDataPlanServiceProxy) {
            return (MobileDataPlanServiceProxy) queryLocalInterface;
        }
        return new MobileDataPlanServiceProxy(iBinder);
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must stay identical to the string queried above and to the descriptor in
        // MobileDataPlanServiceProxy, because the proxy writes it as the interface token.
        return "com.google.android.gms.mobiledataplan.internal.IMobileDataPlanService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.mobiledataplan.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return MdpFeatures.FEATURES;
    }
}

/*
 * Connects to the clearcut logger service through the GmsClient base. The constructor forwards the
 * context, looper, settings and callbacks, and the overrides supply the service descriptor, start
 * action, minimum APK version and required features.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailability;

public final class ClearcutClient extends GmsClient {
    public ClearcutClient(Context context, Looper looper, ClientSettings2 clientSettings, ClientConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, GmsUtils.getInstance(context), GoogleApiAvailability.a, 40, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 11925000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // queryLocalInterface returns an object only when the binder lives in this process. That
        // object is reused when it is already a ServiceInterface; otherwise the binder is wrapped
        // in a new ServiceInterface.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.clearcut.internal.IClearcutLoggerService");
        return localInterface instanceof ServiceInterface ? ((ServiceInterface)localInterface) : new ServiceInterface(binder);
    }

    @Override
    protected final String getServiceDescriptor() {
        // Has to match the descriptor queried in createServiceInterface.
        return "com.google.android.gms.clearcut.internal.IClearcutLoggerService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.clearcut.service.START";
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        // A new array is built on each call, so no caller shares or alters another's copy.
        return new Feature[]{ClearcutFeatures.FIRST_FEATURE, ClearcutFeatures.SECOND_FEATURE};
    }
}

/*
 * Connects to the PoTokens service through GmsClient. It supplies the descriptor, start action and
 * PO_TOKENS feature the base class needs. It then turns the bound binder into the
 * PoTokensServiceProxy that PoTokenRemoteCall fetches with getService. It returns true from both
 * isConnectionAllowed and requiresAccountCheck.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailability;

public final class PoTokensGmsClient extends GmsClient {

    public PoTokensGmsClient(Context context, Looper looper, ClientSettings2 clientSettings, ClientConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, GmsUtils.getInstance(context), GoogleApiAvailability.a, 285, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected final boolean isConnectionAllowed() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // This descriptor, the one in getServiceDescriptor and the one in PoTokensServiceProxy's
        // constructor must stay identical. An in-process service is reused only when it already is
        // a PoTokensServiceProxy; otherwise the binder is wrapped.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.potokens.internal.IPoTokensService");
        if (localInterface instanceof PoTokensServiceProxy) {
            return (PoTokensServiceProxy) localInterface;
        } else {
            return new PoTokensServiceProxy(binder);
        }
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.potokens.internal.IPoTokensService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.potokens.service.START";
    }

    @Override
    public final boolean requiresAccountCheck() {
        return true;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return PoTokenFeatures.POTOKENS_FEATURES;
    }

}

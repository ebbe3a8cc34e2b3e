/*
 * Binds to the phenotype service through the shared GmsClient machinery. It supplies the service
 * descriptor, start action and required feature list the base class needs to connect. Once the
 * client is bound, createServiceInterface turns the raw binder into a PhenotypeServiceProxy. The
 * client reports that no account is required.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailability;

public final class PhenotypeServiceClient extends GmsClient {

    public PhenotypeServiceClient(Context context, Looper looper, ClientSettings2 clientSettings, ClientConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, GmsUtils.getInstance(context), GoogleApiAvailability.a, 51, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final boolean isAccountRequired() {
        return false;
    }

    @Override
    public final int getMinApkVersion() {
        return 9410000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder binder) {
        // queryLocalInterface yields an object only for an in-process binder registered under this
        // exact descriptor; otherwise the else branch wraps the remote binder in a new proxy.
        IInterface t = binder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        if (t instanceof PhenotypeServiceProxy) {
            return (PhenotypeServiceProxy) t;
        } else {
            return new PhenotypeServiceProxy(binder);
        }
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return PhenotypeFeatures.FEATURES;
    }
}

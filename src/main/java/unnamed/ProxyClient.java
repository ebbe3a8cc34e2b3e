/*
 * Binder client for the auth service, built on GmsClient. It names the service descriptor and
 * start action, requires at least APK version 12451000, and sends its own copy of the options
 * bundle with each service request.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.common.GoogleApiAvailability;

public final class ProxyClient extends GmsClient {
    private final Bundle extras;

    public ProxyClient(Context context, Looper looper, ClientSettings2 clientConfig, ProxyOptions options, ClientConnectionCallbacks connectionListener, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, GmsUtils.getInstance(context), GoogleApiAvailability.a, 16, clientConfig, connectionListener, connectionFailedListener);
        // Copying the bundle keeps later changes to the caller's ProxyOptions out of service
        // requests; null options give an empty bundle.
        this.extras = options == null ? new Bundle() : new Bundle(options.options);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        IInterface serviceInterface;
        // When the service lives in the same process, queryLocalInterface returns it directly;
        // otherwise the raw binder is wrapped in an AuthServiceProxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
        if (queryLocalInterface instanceof AuthServiceProxy) {
            serviceInterface = (AuthServiceProxy) queryLocalInterface;
        } else {
            serviceInterface = new AuthServiceProxy(iBinder);
        }
        return serviceInterface;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    protected final Bundle getServiceRequestExtras() {
        return this.extras;
    }

    /**
     * Returns true when the configured account has a non-empty name and the configured scope set
     * is not empty. A missing or empty account name gives false.
     */
    @Override
    public final boolean requiresSignIn() {
        ClientConfig clientSettings = this.clientConfig;
        Account account = clientSettings.account;
        if (!TextUtils.isEmpty(account != null ? account.name : null)) {
            ApiSettings clientSettings2 = (ApiSettings) clientSettings.apiSettings.get(ProxyApiConstants.PROXY_API);
            if (clientSettings2 != null) {
                throw null;
            }
            if (!clientSettings.scopes.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}

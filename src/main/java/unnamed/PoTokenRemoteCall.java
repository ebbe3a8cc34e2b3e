/*
 * Runs one PoToken request on a connected client. It takes the service proxy from the
 * PoTokensGmsClient, wraps the InitResult in a PoTokenCallbackImpl, builds call metadata and sends
 * the stored type and request bytes. The answer does not come back from execute. It arrives later
 * through the callback, which settles the InitResult's task.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

public final class PoTokenRemoteCall implements RemoteCall {
    public final int type;
    public final byte[] requestBytes;

    public PoTokenRemoteCall(int type, byte[] requestBytes) {
        this.type = type;
        this.requestBytes = requestBytes;
    }

    @Override
    public final void execute(Object object1, Object object2) {
        GmsClient client = (PoTokensGmsClient) object1;
        int apiVersion = PoTokensApi.API_VERSION;
        PoTokenCallbackImpl callback = new PoTokenCallbackImpl((InitResult) object2);

        PoTokensServiceProxy proxy = (PoTokensServiceProxy) client.getService();
        Context context = client.context;
        DefaultConfig send = Defaults2.CONFIG;
        Integer num = DefaultIds.DEFAULT_ID;
        Context appContext;
        // A RuntimeException here is swallowed; the resulting null context then takes the same
        // path as a context that is no ClientIdProvider, as does a null client id.
        try {
            appContext = context.getApplicationContext();
        } catch (RuntimeException e) {
            appContext = null;
        }
        if (appContext instanceof ClientIdProvider) {
            num = ((ClientIdProvider) appContext).getClientId();
        } else {
            num = null;
        }
        // Without a ClientIdProvider, the process id sent is -1.
        int processId = num != null ? num.intValue() : -1;
        byte[] bytes = this.requestBytes;
        int requestType = this.type;
        ApiMetadata apiMetadata = new ApiMetadata(new ComplianceOptions(processId, -1, 0, true), false, null);
        apiMetadata.e = false;
        // returns bytes of token
        proxy.requestPoToken(callback, requestType, bytes, apiMetadata);
    }
}

/*
 * Remote call that asks the Cast service for status through requestStatus, passing compliance
 * metadata built from the application's client id, and completes the caller's task with
 * Boolean.TRUE once the call returns. Unlike the other operations shown, it has no
 * connection-state check and no rethrow wrapper.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

public final class RequestStatusOperation implements RemoteCall {
    @Override
    public final void accept(Object clientObject, Object resultHolder) {
        CastServiceClient client = (CastServiceClient) clientObject;
        int logFlags = CastDeviceClient.logFlags;
        CastServiceProxy service = (CastServiceProxy) client.getService();
        Context context = client.context;
        ComplianceSettings settings = ComplianceDefaults.settings;
        Integer cachedClientId = ClientIdRegistry.clientId;
        Context applicationContext;
        try {
            applicationContext = context.getApplicationContext();
        } catch (RuntimeException e) {
            applicationContext = null;
        }
        Integer clientId = applicationContext instanceof ClientIdProvider
            ? ((ClientIdProvider) applicationContext).getClientId() : null;
        // A client id that is missing, or an application context that cannot be obtained, gives
        // -1.
        int complianceId = clientId != null ? clientId.intValue() : -1;
        ComplianceOptions options = new ComplianceOptions(complianceId, -1, 0, true);
        ApiMetadata metadata = new ApiMetadata(options, false, null);
        metadata.e = false;
        // TRUE is set right after requestStatus returns, without waiting for any reply from the
        // device.
        service.requestStatus(metadata);
        ((InitResult) resultHolder).task.setResult(Boolean.TRUE);
    }
}

/*
 * Sends a text message to a namespace on the device. Each call takes a new id from the
 * controller's atomic counter, records the caller's task in pendingRequests under that id, and
 * writes namespace, message, id and compliance metadata into one-way transaction 9. The task stays
 * pending for CastListener.onMessageSent or onMessageFailed, which pass the id to completeRequest.
 * If the send throws RemoteException, the entry is removed and the task fails at once.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

import java.util.concurrent.atomic.AtomicLong;

public final class SendMessageOperation implements RemoteCall {
    public final CastDeviceClient controller;
    public final String namespace;
    public final String message;

    public SendMessageOperation(CastDeviceClient controller, String namespace, String message) {
        this.controller = controller;
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public final void accept(Object clientObject, Object resultHolder) {
        CastDeviceClient controller = this.controller;
        AtomicLong requestIdCounter = controller.requestIdCounter;
        CastServiceClient client = (CastServiceClient) clientObject;
        // The id is taken before the state check, so a call rejected below still advances the
        // counter.
        long requestId = requestIdCounter.incrementAndGet();
        int connectionState = controller.connectionState;
        String message = this.message;
        String namespace = this.namespace;
        if (connectionState != 3) {
            throw new IllegalStateException("Not connected to device");
        }
        try {
            // Registering before the transaction means the entry already exists whenever
            // onMessageSent or onMessageFailed reports this id.
            controller.pendingRequests.put(requestId, resultHolder);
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
            int complianceId = clientId != null ? clientId.intValue() : -1;
            ComplianceOptions options = new ComplianceOptions(complianceId, -1, 0, true);
            ApiMetadata metadata = new ApiMetadata(options, false, null);
            metadata.e = false;
            BinderProxy service = (CastServiceProxy) client.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.descriptor);
            parcel.writeString(namespace);
            parcel.writeString(message);
            // The id is written after the two strings; the parcel fields follow a fixed order of
            // namespace, message, id, presence flag and metadata.
            parcel.writeLong(requestId);
            ClassLoader classLoader = ParcelHelper.classLoader;
            parcel.writeInt(1);
            metadata.writeToParcel(parcel, 0);
            try {
                service.remote.transact(9, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException e) {
            // The entry is removed, so no later completeRequest for this id finds the failed task.
            controller.pendingRequests.remove(Long.valueOf(requestId));
            ResultTask task = ((InitResult) resultHolder).task;
            Object lock = task.lock;
            synchronized (lock) {
                // A task already completed keeps its outcome and is not dispatched again.
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = e;
            }
            task.notificationHelper.dispatch(task);
        }
    }
}

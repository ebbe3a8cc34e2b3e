// Stand-in for the Play services client base class: a client bound to one Play services service.
// Subclasses name the service (descriptor, start action, minimum version, required features) and
// wrap its binder. Like the SDK class, it is an API client (HelpClient). The supervisor, availability, settings and callback arguments are the SDK's own
// types, taken here as plain objects; this stand-in keeps them and never connects. Its handler
// takes the messages callers post to it (such as a connection-suspended notice) and drops them.
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class GmsClient implements HelpClient {
    protected final Context context;
    protected final Looper looper;
    protected final int serviceId;
    protected final Object clientSettings;
    protected final Object connectionCallbacks;
    protected final Object connectionFailedListener;
    /** Handler on the client's looper; messages sent to it are dropped. */
    protected final Handler handler;
    /** Disconnect count callers stamp their handler messages with; never connected here, it stays 0. */
    protected final AtomicInteger disconnectCount = new AtomicInteger(0);
    /** What the connected service offers; this stand-in never connects, so it stays null. */
    protected volatile com.google.android.gms.common.internal.ConnectionInfo connectionInfo;

    protected GmsClient(Context context, Looper looper, Object supervisor, Object availability,
            int serviceId, Object clientSettings, Object connectionCallbacks,
            Object connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.handler = new Handler(looper);
    }

    /**
     * The bound service interface. This stand-in never connects, so, like a client that is not
     * connected, it throws IllegalStateException.
     */
    public IInterface getService() {
        throw new IllegalStateException();
    }

    public int getMinApkVersion() {
        return 0;
    }

    protected abstract IInterface createServiceInterface(IBinder binder);

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    public boolean requiresGooglePlayServices() {
        return false;
    }

    public boolean isAccountRequired() {
        return false;
    }

    public boolean requiresAccountCheck() {
        return false;
    }

    protected boolean isConnectionAllowed() {
        return true;
    }

    public void onDisconnected() {
    }
}

// Stand-in for the Play services ads binder proxy of
// com.google.android.gms.ads.internal.client.IAppEventListener: wraps a remote binder. No caller
// in the tree calls an app-event method, so it only hands its binder back.
package unnamed;

import android.os.IBinder;

public final class AppEventListenerProxy implements AppEventListener {
    private final IBinder remote;

    public AppEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}

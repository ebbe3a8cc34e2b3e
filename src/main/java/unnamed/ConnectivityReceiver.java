/*
 * Listens for connectivity-change broadcasts on the application context and, on each one, passes
 * TRUE to the network component's connectedSubject. The constructor also registers
 * NetworkConnectedListener and NetworkDisconnectedListener with the lifecycle manager, and they
 * pass TRUE and FALSE to the same subject. The component is looked up through a DelegatingProvider
 * at each event, so its delegate must be set by the time a broadcast or lifecycle callback
 * arrives.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import javax.inject.Provider;

public final class ConnectivityReceiver extends BroadcastReceiver {
    private final Application application;
    private final Provider componentProvider;
    private final NavigationLifecycleManager lifecycle;
    private final RestartListener connectedListener;
    private final LowMemoryListener disconnectedListener;

    public ConnectivityReceiver(Context context, Provider provider, NavigationLifecycleManager lifecycleRegistry) {
        Application appContext = (Application) context.getApplicationContext();
        this.application = appContext;
        this.componentProvider = provider;

        NetworkConnectedListener connectedListener = new NetworkConnectedListener(provider);
        this.connectedListener = connectedListener;

        NetworkDisconnectedListener disconnectedListener = new NetworkDisconnectedListener(provider);
        this.disconnectedListener = disconnectedListener;

        // A null lifecycle manager throws NullPointerException after both listeners are built but
        // before anything is registered.
        if (lifecycleRegistry != null) {
            this.lifecycle = lifecycleRegistry;
            lifecycleRegistry.addListener(connectedListener);
            lifecycleRegistry.addListener(disconnectedListener);

            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            // Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED; because registration happens inside
            // the constructor, constructing a receiver is enough to start receiving.
            ContextCompat.registerReceiver(appContext, this, intentFilter, null, null, 4);
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null action also fails this check and is logged.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            // The stored provider must be a DelegatingProvider, or this cast throws
            // ClassCastException.
            InjectProvider delegate = ((DelegatingProvider) this.componentProvider).delegate;
            if (delegate != null) {
                NetworkComponent component = (NetworkComponent) delegate.get();
                // TRUE is passed whatever the real network state is; the consumer subscribed in
                // NetworkMonitor reads the current state through publishStatus.
                component.connectedSubject.b(Boolean.TRUE);
            } else {
                throw new IllegalStateException();
            }
        } else {
            // Any other action is logged with the intent and otherwise ignored.
            basz atWarning = (basz) PrimesLoggerHolder.singletonLogger.e();
            basz withCallSite = (basz) atWarning.withCallSite("com/google/android/libraries/youtube/common/network/DefaultConnectivityReceiver", "onReceive",
                                                         88, "DefaultConnectivityReceiver.java");
            withCallSite.log("Unexpected intent. Received action does not match CONNECTIVITY_ACTION: %s", intent);
        }
    }
}

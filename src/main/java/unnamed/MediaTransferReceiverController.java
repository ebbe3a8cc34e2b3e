/*
 * Sets the enabled state of the MediaTransferReceiver component once per instance, based on a
 * feature flag. ensureReceiverEnabled does the work only on its first call; the component setting
 * is applied on the executor, while the resulting flag is recorded and passed on right away.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.mediarouter.media.MediaTransferReceiver;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class MediaTransferReceiverController {
    private final EmptyFlagList featureFlags;
    private final bwjr enabledSubject;
    public final Lazy settingsProvider;
    public final Executor executor;
    public final CxClient receiverProvider;
    public final Context context;
    /**
     * Set by the first ensureReceiverEnabled call, which makes later calls return without doing
     * anything.
     */
    public boolean initialized;
    private boolean receiverNeedsShutDown;
    public boolean receiverWasEnabled;
    public Boolean enabledOverride;

    public MediaTransferReceiverController(Context context, EmptyFlagList flagsProvider,
                                           CxClient receiverProvider, Executor executor,
                                           Lazy settingsProvider) {
        this.context = context;
        this.featureFlags = flagsProvider;
        this.receiverProvider = receiverProvider;
        this.initialized = false;
        this.settingsProvider = settingsProvider;
        this.receiverNeedsShutDown = false;
        this.executor = executor;
        this.receiverWasEnabled = false;
        Boolean bool = Boolean.FALSE;
        this.enabledSubject = new bwjr(bool);
    }

    public final void ensureReceiverEnabled() {
        if (!initialized) {

            Context context = this.context;
            PackageManager manager = context.getPackageManager();
            ComponentName name = new ComponentName(context, MediaTransferReceiver.class);
            // Returns 1 only when the component is explicitly enabled (PackageManager's enabled
            // state); the default and disabled states both map to 0.
            int enabledState = manager.getComponentEnabledSetting(name) != 1 ? 0 : 1;

            boolean featureEnabled = this.featureFlags.isFeatureEnabled();
            baso tag = bate.a;
            // True when the receiver was already explicitly enabled or the flag is on. For
            // example, a receiver in its default state with the flag off gives false.
            this.receiverNeedsShutDown = enabledState != 0 || featureEnabled;

            Executor executor = this.executor;
            // Requests state 1 (enabled) when the flag is on and 2 (disabled) otherwise.
            int newState = true != featureEnabled ? 2 : 1;

            executor.getClass();
            Context applicationContext = context.getApplicationContext();
            ComponentEnabler componentEnabler = new ComponentEnabler(applicationContext, MediaTransferReceiver.class, newState);
            // The component change runs on the executor, so it may land after this method returns
            // even though the flags below are already set.
            executor.execute(componentEnabler);
            this.initialized = true;
            // receiverWasEnabled gets the same value as receiverNeedsShutDown, and that value is
            // also handed to enabledSubject.
            boolean enabled = this.receiverWasEnabled = this.receiverNeedsShutDown;
            bwjr subject = this.enabledSubject;
            subject.b(enabled);
        }
    }
}

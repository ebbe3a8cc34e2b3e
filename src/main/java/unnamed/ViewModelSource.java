/*
 * Provider that looks up a config for the current activity in a map of providers keyed by activity
 * class. When the class has no entry, it falls back to EmptyConfig2(0). It throws
 * IllegalStateException when no activity is held.
 */
package unnamed;

import android.app.Activity;

import j$.util.Objects;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelSource implements Provider2 {
    private final InjectProvider activitySource;
    private final InjectProvider viewModelProviders;

    public ViewModelSource(InjectProvider dependencyProvider, InjectProvider viewModelProviders) {
        this.activitySource = dependencyProvider;
        this.viewModelProviders = viewModelProviders;
    }

    @Override // Provider2
    public final Object get() {
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) this.activitySource).a).value;
        if (activity != null) {
            EmptyConfig2 config = new EmptyConfig2(0);
            Map map = (Map) ((OptionalHolder2) this.viewModelProviders).value;
            // Class keys compare by identity, so only the exact runtime class matches; an entry
            // for a superclass is not used.
            if (map.get(activity.getClass()) != null) {
                config = (EmptyConfig2) ((Provider) map.get(activity.getClass())).get();
            }
            // This fails only when a mapped provider returns null, since the fallback is never
            // null.
            Objects.requireNonNull(config);
            return config;
        }
        throw new IllegalStateException("Attempted use of the activity when it is null");
    }
}

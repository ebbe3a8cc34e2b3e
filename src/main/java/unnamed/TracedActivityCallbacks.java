/*
 * Each lifecycle call is passed to the wrapped callbacks with its arguments unchanged, inside a
 * scope that the TraceFactory opens with the callback's own method name and that closes as soon as
 * the delegate returns or throws. The only state is the two final fields set at construction. No
 * call order is imposed beyond the platform's own.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that run each call of the wrapped callbacks inside a trace scope
 * named after the callback; ActivityCallbackMapper wraps every registered callback in one.
 */
public final class TracedActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Opens the named scopes; each method passes 0 as the first argument.
     */
    private final TraceFactory module;
    private final Application.ActivityLifecycleCallbacks delegate;

    public TracedActivityCallbacks(TraceFactory module, Application.ActivityLifecycleCallbacks delegate) {
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // try-with-resources closes the scope even when the delegate throws, and the exception
        // still propagates after the scope ends.
        try (TraceCloseable scope = this.module.startScope(0, "onActivityCreated")) {
            this.delegate.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        try (TraceCloseable scope = this.module.startScope(0, "onActivityStarted")) {
            this.delegate.onActivityStarted(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        try (TraceCloseable scope = this.module.startScope(0, "onActivityResumed")) {
            this.delegate.onActivityResumed(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try (TraceCloseable scope = this.module.startScope(0, "onActivityPaused")) {
            this.delegate.onActivityPaused(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        try (TraceCloseable scope = this.module.startScope(0, "onActivityStopped")) {
            this.delegate.onActivityStopped(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        try (TraceCloseable scope = this.module.startScope(0, "onActivitySaveInstanceState")) {
            // The same outState bundle is handed on, so whatever the delegate writes into it is
            // kept.
            this.delegate.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The scope name is a fixed string, so every activity's destroy call shares one name.
        try (TraceCloseable scope = this.module.startScope(0, "onActivityDestroyed")) {
            this.delegate.onActivityDestroyed(activity);
        }
    }
}

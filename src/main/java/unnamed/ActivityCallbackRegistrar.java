/*
 * Defers installing a group of activity lifecycle callbacks until the first activity is being
 * created. The registrar itself receives lifecycle events. The first onActivityPreCreated or
 * onActivityCreated makes it unregister itself, collect the callbacks, wrap each one, register the
 * wrapped ones with the application and hand them the event that triggered this. The registered
 * flag is the only state it keeps. Every other callback requires that flag and throws
 * IllegalStateException without it, so a pre-create or create event must reach this object before
 * any other event.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;
import com.google.common.base.Optional;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

final class ActivityCallbackRegistrar implements Application.ActivityLifecycleCallbacks {
    final Application application;
    /**
     * Guava Optional holding a Function applied to each callback before registration; it must be
     * present, since get() throws IllegalStateException when absent.
     */
    final Optional callbackWrapper;
    /**
     * Callbacks installed regardless of config or flag.
     */
    final Set callbacks;
    final ContextMapHolder config;
    /**
     * Optional Boolean where absent counts as false; when it holds true, or when config is
     * enabled, the extra callbacks are installed as well.
     */
    final Optional flagProvider;
    /**
     * Its value field is read directly as an Iterable of callbacks instead of calling get().
     */
    final Provider extraCallbacksProvider;
    /**
     * Set to true by the first registerCallbacks call; later calls see it and do nothing.
     */
    boolean registered;

    public ActivityCallbackRegistrar(final Application application,
            final Optional callbackWrapper, final Set callbacks, final ContextMapHolder config,
            final Optional flagProvider, final Provider extraCallbacksProvider) {
        this.application = application;
        this.callbackWrapper = callbackWrapper;
        this.callbacks = callbacks;
        this.config = config;
        this.flagProvider = flagProvider;
        this.extraCallbacksProvider = extraCallbacksProvider;
        this.registered = false;
    }

    /**
     * Returns the wrapped callbacks it registered, in registration order, or an empty list once
     * registration has already happened, so callers forward the current event only once.
     */
    private final ImmutableList registerCallbacks() {
        if (this.registered) {
            return ImmutableList.of();
        }
        // The flag is set before anything is registered, so an event raised while this method is
        // still running gets the empty list instead of registering a second time.
        this.registered = true;
        final Application application = this.application;
        // After this the application stops dispatching events to the registrar; only the wrapped
        // callbacks receive them.
        application.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this);
        // ImmutableSet drops duplicates and keeps first-insertion order, so a callback present in
        // both sources is registered once, at its position in callbacks.
        final ImmutableSet.Builder hostAllowList = new ImmutableSet.Builder();
        hostAllowList.addAll(this.callbacks);
        // Example: config disabled and flag absent installs only callbacks; config disabled but
        // flag holding true adds the extra set too.
        if (this.config.isEnabled() || (boolean) this.flagProvider.or(false)) {
            hostAllowList.addAll((Iterable) ((OptionalHolder2) this.extraCallbacksProvider).value);
        }
        final ImmutableSet immutableList = hostAllowList.build();
        final int size = immutableList.size();
        final ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(size);
        final Iterator iterator = immutableList.iterator();
        while (iterator.hasNext()) {
            final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = (Application.ActivityLifecycleCallbacks) iterator.next();
            // The wrapped result, not the original callback, is what gets registered and returned.
            final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks2 = (Application.ActivityLifecycleCallbacks) ((Function) this.callbackWrapper.get()).apply((Object) activityLifecycleCallbacks);
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks2);
            builder.add(activityLifecycleCallbacks2);
        }
        return builder.build();
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        // Only the first create-type event yields a non-empty list; it is forwarded by hand so the
        // newly registered callbacks also see the activity that caused their registration.
        final List registerCallbacks = this.registerCallbacks();
        int i = 0;
        for (int size = ((ImmutableList) registerCallbacks).size(); i < size; ++i) {
            ((Application.ActivityLifecycleCallbacks) registerCallbacks.get(i)).onActivityCreated(activity, bundle);
        }
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        // Reaching here while unregistered means this event arrived before any pre-create or
        // create event.
        if (!this.registered) {
            throw new IllegalStateException();
        }
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        if (!this.registered) {
            throw new IllegalStateException();
        }
    }

    @Override
    public final void onActivityPreCreated(final Activity activity, final Bundle bundle) {
        // Same one-time forwarding as onActivityCreated, for the pre-create event.
        final List registerCallbacks = this.registerCallbacks();
        int i = 0;
        for (int size = ((ImmutableList) registerCallbacks).size(); i < size; ++i) {
            ((Application.ActivityLifecycleCallbacks) registerCallbacks.get(i)).onActivityPreCreated(activity, bundle);
        }
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        if (!this.registered) {
            throw new IllegalStateException();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        if (!this.registered) {
            throw new IllegalStateException();
        }
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        if (!this.registered) {
            throw new IllegalStateException();
        }
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        if (!this.registered) {
            throw new IllegalStateException();
        }
    }
}

/*
 * Chooses which location screen to show and how. showScreen first dismisses the dialog left by an
 * earlier call. If the service is not resolved, it shows the location-step screen. If the service
 * is resolved but not supported, it shows the fix-resolution screen. Otherwise it requests the
 * current location and lets ScreenResultConsumer2 choose between that screen and the completion
 * callback. The public flags pick one of three display modes: a tagged dialog, a settings fragment
 * attached to fragmentController, or a fragment placed in containerId.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import com.google.common.util.concurrent.MoreExecutors;
import androidx.lifecycle.Lifecycle;

import com.google.common.util.concurrent.Futures;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.protobuf.AbstractMessageLite;

/**
 * Shows the location step while location permission is missing, and the location fix
 * resolution screen while location is still unavailable.
 */
public final class LocationStepPresenter {

    /**
     * Serialized into every screen's arguments and read by ScreenResultConsumer2 for the
     * completion command. It must be non-null before any path that calls toByteArray().
     */
    public SettingsMessage3 step;
    /**
     * Invoked by ScreenResultConsumer2 when the location result is TRUE, so it must be set before
     * showScreen can reach that branch.
     */
    public ResultCallback5 callback;
    /**
     * Used both to dismiss the previous dialog and to show new ones. When it is null the dismissal
     * is skipped, but the dialog paths still pass it to show().
     */
    public FragmentManager fragmentManager;
    public StackAdapter fragmentController;
    /**
     * True selects dialog mode in both showScreen and showLegacyScreen, taking precedence over
     * showSettings and containerId.
     */
    public boolean useNewRenderer = false;

    private final LocationService locationService;
    private final FragmentActivity owner;
    /**
     * Holds the simple class name of the last dialog shown in dialog mode, which the next
     * showScreen looks up to dismiss. Only the dialog-mode paths update it.
     */
    private String tag;

    /**
     * Defaults to Integer.MIN_VALUE and is passed to setFragment as is unless the caller assigns a
     * container id. Only the inline paths read it.
     */
    public int containerId = Integer.MIN_VALUE;

    /**
     * When true and useNewRenderer is false, screens are attached to fragmentController with
     * is_settings_screen_key set to true.
     */
    public boolean showSettings = false;

    public LocationStepPresenter(LocationService locationService,
                                 FragmentActivity owner) {
        this.locationService = locationService;
        this.owner = owner;
    }

    public final void showScreen() {
        FragmentManager fragmentManager = this.fragmentManager;
        // Before anything new is shown, the fragment under the last stored tag is dismissed, but only
        // if it is a DialogFragment. On the first call there is no tag.
        if (fragmentManager != null) {
            String tag = this.tag;
            Fragment oldFragment = fragmentManager.findFragmentByTag(tag);
            // Only a DialogFragment is dismissed here; any other fragment found under the tag is
            // left in place.
            if (oldFragment instanceof DialogFragment) {
                ((DialogFragment) oldFragment).dismissAllowingStateLoss();
            }
        }

        LocationService locationService = this.locationService;
        if (!locationService.isResolved2()) {
            if (useNewRenderer) {
                DialogFragment fragment = LocationStepFragmentFactory.create(this.step);
                String tag = this.tag = fragment.getClass().getSimpleName();
                FragmentManager fm = this.fragmentManager;
                fragment.show(fm, tag);
                return;
            }
            boolean showSettings = this.showSettings;
            SettingsMessage3 step = this.step;
            if (showSettings) {
                Fragment fragment = new LocationStepFragment();
                Bundle params = new Bundle();
                // The step is passed to the fragment as serialized bytes under
                // "location_step_renderer_key", not as an object.
                params.putByteArray("location_step_renderer_key", step.toByteArray());
                params.putBoolean("is_settings_screen_key", true);
                fragment.setArguments(params);
                StackAdapter fcontroller = fragmentController;
                fcontroller.attachFragment(fragment);
            } else {
                int containerId = this.containerId;
                DialogFragment fragment = LocationStepFragmentFactory.create(step);
                StackAdapter fcontroller = fragmentController;
                fcontroller.setFragment(containerId, fragment);
            }
        } else if (!locationService.isSupported2()) {
            showLegacyScreen();
        } else {
            LifecycleOwner owner = this.owner;
            // Resolved and supported: ScreenResultConsumer2 receives the current location result
            // on the direct executor.
            ListenableFuture locationFutureResult = locationService.getCurrentLocation();
            ErrorLogger5 errCallback = new ErrorLogger5();
            ScreenResultConsumer2 succCallback = new ScreenResultConsumer2(this);
            Executor executor = MoreExecutors.directExecutor();
            Lifecycle lifecycle = owner.getLifecycle();
            Lifecycle.State minState = Lifecycle.State.INITIALIZED;
            // The thread check runs after getCurrentLocation(). Off the main thread, the location
            // request has already been issued when IllegalStateException is thrown, and no
            // callback gets attached.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            // Success goes to ScreenResultConsumer2 and failure to ErrorLogger5. Both are wrapped
            // with the owner's lifecycle, with INITIALIZED as the minimum state.
            LifecycleAwareFutureCallback lifecycleCallback =
                    new LifecycleAwareFutureCallback(minState, lifecycle, succCallback, errCallback);
            Executor listenerExecutor = MoreExecutors.directExecutor();
            ThreadStateHolder policies = ThreadStateSlot.DEFAULT_HOLDER;
            ThreadStateSlot firstPolicy = policies.first;
            ThreadStateSlot secondPolicy = policies.second;
            long baseTime = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan currentTrace = traceState.currentSpan;
            // Propagate the current trace to the callback, starting one when there is none.
            TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(traceState) : currentTrace;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, lifecycleCallback);
            // The listener runs on the direct executor and wraps the callback so it carries the
            // trace chosen above.
            Futures.addCallback(locationFutureResult, tracedCallback, listenerExecutor);
        }
    }

    /**
     * Shows the fix-resolution screen in the same three modes as showScreen, with the step stored
     * under "renderer_key". It dismisses nothing itself, so an earlier dialog is cleared only when
     * showScreen ran first.
     */
    public final void showLegacyScreen() {
        if (useNewRenderer) {
            AbstractMessageLite step = this.step;
            int style = LocationFixResolutionFragment.DEFAULT_VALUE;
            Bundle bundle = new Bundle();
            bundle.putByteArray("renderer_key", step.toByteArray());
            LocationFixResolutionFragment fragmentX = new LocationFixResolutionFragment();
            fragmentX.setArguments(bundle);
            // Overwrites tag so that a later showScreen dismisses this dialog instead of the
            // earlier one.
            String str = this.tag = fragmentX.getClass().getSimpleName();
            FragmentManager fm = this.fragmentManager;
            fragmentX.show(fm, str);
        } else {
            boolean showSettings = this.showSettings;
            AbstractMessageLite step = this.step;
            if (showSettings) {
                Fragment fragment = new LocationFixResolutionFragment();
                Bundle bundle = new Bundle();
                bundle.putByteArray("renderer_key", step.toByteArray());
                bundle.putBoolean("is_settings_screen_key", true);
                fragment.setArguments(bundle);
                StackAdapter fc = fragmentController;
                fc.attachFragment(fragment);
            } else {
                int containerId = this.containerId;
                int style = LocationFixResolutionFragment.DEFAULT_VALUE;
                Bundle bundle = new Bundle();
                bundle.putByteArray("renderer_key", step.toByteArray());
                Fragment fragment = new LocationFixResolutionFragment();
                fragment.setArguments(bundle);
                StackAdapter fc = fragmentController;
                fc.setFragment(containerId, fragment);
            }
        }
    }
}

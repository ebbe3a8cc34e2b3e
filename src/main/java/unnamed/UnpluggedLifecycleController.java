/*
 * Lifecycle observer tied to an activity. onStart registers a ForegroundCallback2 with the
 * FamilyFlowController's account and refresh listener sets, and onStop removes it, so it listens
 * only while started. requestRefresh raises a flag that the next onForeground consumes by clearing
 * the back stack. The navigateTask it creates forwards the activity's intent to the presenter.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.Futures;

public final class UnpluggedLifecycleController implements RefreshRequester, DefaultLifecycleObserver {
    public static final long TIMEOUT_MILLIS;
    public final Activity activity;
    public final SettingsNavigator controller;
    public final LifecycleScope lifecycleScope;
    /** controller and lifecycleScope under the names FamilyFlowController reads; the same references. */
    public final SettingsNavigator contentController;
    public final LifecycleScope lifecycleOwner;
    /**
     * Built in the field initializer with this, so the same callback instance is added and removed
     * on every start and stop.
     */
    private final ForegroundCallback2 callback = new ForegroundCallback2(this);
    public final Runnable navigateTask;
    /**
     * True from requestRefresh until the next onForeground; several requests before then still
     * cause a single back-stack clear.
     */
    private boolean started;
    private final FamilyFlowController eventBus;
    /**
     * Starts as a cancelled future.
     */
    public ListenableFuture subscription = Futures.immediateCancelledFuture();

    static {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        TIMEOUT_MILLIS = 1000;
    }

    public UnpluggedLifecycleController(Activity activity, ActivityPresenterContract presenter, SettingsNavigator controller, FamilyFlowController eventBus, LifecycleScope lifecycleScope) {
        this.activity = activity;
        this.controller = controller;
        this.eventBus = eventBus;
        this.lifecycleScope = lifecycleScope;
        this.contentController = controller;
        this.lifecycleOwner = lifecycleScope;
        this.navigateTask = new NavigateToIntentTask(presenter, activity);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        FamilyFlowController eventBus = this.eventBus;
        Set accountListeners = eventBus.accountListeners;
        ForegroundCallback2 callback = this.callback;
        // Both sets receive the same instance, and onStop removes it from both so that neither set
        // keeps it after stop.
        accountListeners.add(callback);
        eventBus.refreshListeners.add(callback);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        FamilyFlowController eventBus = this.eventBus;
        Set accountListeners = eventBus.accountListeners;
        ForegroundCallback2 callback = this.callback;
        accountListeners.remove(callback);
        eventBus.refreshListeners.remove(callback);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void requestRefresh() {
        this.started = true;
    }

    // Clears the back stack once after a refresh was requested.
    @Override
    public final void onForeground() {
        if (this.started) {
            this.controller.clearBackStack();
            this.started = false;
        }
    }
}

/*
 * Runnable created by UnpluggedLifecycleController as its navigateTask; it holds the presenter and
 * the activity needed to forward a startup request.
 */
package unnamed;

import android.app.Activity;

public final class NavigateToIntentTask implements Runnable {
    public final ActivityPresenterContract listener;
    public final Activity activity;

    public NavigateToIntentTask(ActivityPresenterContract listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    // Builds a request from the activity's current intent and hands it to the presenter.
    @Override
    public final void run() {
        long j = UnpluggedLifecycleController.TIMEOUT_MILLIS;
        AutoStartupRequestInfoBuilder builder = new AutoStartupRequestInfoBuilder();
        builder.fetchLocation = false;
        builder.forceRefresh = true;
        builder.buildFlags = 3;
        // The intent is read when run executes, not at construction, so an intent replaced on the
        // activity in the meantime is the one sent.
        builder.intent = this.activity.getIntent();
        PresenterEvent ev = builder.build();
        this.listener.handleEvent(ev);
    }
}

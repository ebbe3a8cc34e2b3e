package unnamed;

import com.google.android.apps.youtube.unplugged.startup.activity.SplashActivity;

/**
 * What the splash activity works with: its event bus, clock and presenter, and the activity
 * itself.
 */
public final class SplashPeer {
    public final SplashActivity context;
    public final ActivityPresenterContract presenter;
    public final EventBus eventBus;
    public final TimeSource clock;

    public SplashPeer(SplashActivity context, ActivityPresenterContract presenter, EventBus eventBus, TimeSource clock,
            ExecutionScope scope, AccountErrorReporter errorReporter, NetEventLogger eventLogger) {
        this.context = context;
        this.presenter = presenter;
        this.eventBus = eventBus;
        this.clock = clock;
    }
}

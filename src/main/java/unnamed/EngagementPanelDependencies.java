/*
 * Bundles the shared services an engagement panel uses, fixed at construction, with a subject and
 * a disposable bag that each instance creates for itself. The constructor leaves the accessibility
 * delegates, view and state stream null, and they stay null until assigned elsewhere.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

public final class EngagementPanelDependencies {
    public final PanelStateViewModel sharedState;
    public final PanelStateCalculator layoutHelper;
    public final SheetSource heightCalculator;
    public final FeedStateHolder dependencies;
    public final LifecycleBinder lifecycleObserver;
    public final SchedulerSource scheduler;
    public final EventBusSource eventBus;
    public final LoggerSource logger;
    public final bwjx subject;
    public final DisposableBag compositeDisposable;
    public AccessibilityDelegateCompat collapseDelegate;
    public AccessibilityDelegateCompat expandDelegate;
    public View view;
    public Observable2 stateSource;

    public EngagementPanelDependencies(
            PanelStateViewModel panelStateManager,
            PanelStateCalculator layoutHelper,
            SheetSource heightCalculator,
            FeedStateHolder dependencies,
            LifecycleBinder lifecycleObserver,
            SchedulerSource scheduler,
            EventBusSource eventBus,
            LoggerSource logger) {
        this.sharedState = panelStateManager;
        this.layoutHelper = layoutHelper;
        this.heightCalculator = heightCalculator;
        this.dependencies = dependencies;
        this.lifecycleObserver = lifecycleObserver;
        this.scheduler = scheduler;
        this.eventBus = eventBus;
        this.logger = logger;
        // Both are created per instance and held in final fields, so two dependency objects never
        // share them.
        this.subject = new bwjx();
        this.compositeDisposable = new DisposableBag(0);
    }
}

/*
 * Keeps per-tab hint steps in step with whether the nav bar's view is attached to a window. The
 * constructor installs this object as the nav bar's selectionListener, which TabSelectionListener
 * reads on each selection to reach scrollHandler and listenerRegistry. Attaching shows a step for
 * each tab with an initialized hint renderer, and detaching or an explicit hideSteps call hides
 * them again. The attached flag lets a show pass run only after a hide pass, and a hide pass only
 * after a show pass.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.navigation.persistentnav.PersistentNavBar;

import java.util.List;

public final class NavBarAttachListener implements View.OnAttachStateChangeListener
{
    /**
     * True from a show pass until the next hide pass; both loops check it, so steps are never
     * shown twice or hidden twice in a row.
     */
    public boolean attached;
    public final SettingsNavigator listenerRegistry;
    public final ScrollToTopHandler scrollHandler;
    public final TooltipStepBuilder tracker;
    public final NavBarTabsSource tabsProvider;
    public final PersistentNavBar navBar;
    
    public NavBarAttachListener(final NavBarTabsSource tabsProvider, final SettingsNavigator listenerRegistry, final TooltipStepBuilder tracker, final ScrollToTopHandler scrollHandler, final PersistentNavBar navBar) {
        this.tabsProvider = tabsProvider;
        this.navBar = navBar;
        this.listenerRegistry = listenerRegistry;
        this.tracker = tracker;
        this.scrollHandler = scrollHandler;
        listenerRegistry.showError(this);
        // TabSelectionListener acts only while navBar.selectionListener is non-null, so tab
        // selections do nothing until this assignment has run.
        navBar.selectionListener = this;
        navBar.itemLayoutRes = 2131624663;
    }
    
    /** Hides the hint steps shown for each tab that has an initialized hint renderer. */
    public final void hideSteps() {
        final List tabs = this.tabsProvider.getTabs();
        // Skipped when no show pass has run, so a detach without a prior attach hides nothing; the
        // flag is still cleared when the tab list is empty.
        if (this.attached) {
            for (int i = 0; i < tabs.size(); ++i) {
                final NavBarTab navBarTab = (NavBarTab)tabs.get(i);
                if (navBarTab.getHintRenderer().isInitialized()) {
                    final TooltipStepBuilder tracker = this.tracker;
                    final String stepId = navBarTab.getHintRenderer().stepId;
                    final PersistentNavBar navBar = this.navBar;
                    View viewById = null;
                    // Tab i is matched to the i-th referenced view id of tabFlow. Only ids in use
                    // count, and a tab without a view passes null to the tracker.
                    if (i >= 0) {
                        if (i < navBar.tabFlow.getReferencedIds().length) {
                            final PersistentNavBar navBar2 = this.navBar;
                            viewById = navBar2.findViewById(navBar2.tabFlow.getReferencedIds()[i]);
                        }
                    }
                    // The view is null when the index has no referenced id, e.g. with three tabs
                    // and two ids, tab 2 is hidden with a null view.
                    tracker.hideStep(stepId, viewById);
                }
            }
            this.attached = false;
        }
    }
    
    @Override
    public final void onViewAttachedToWindow(final View view) {
        final List tabs = this.tabsProvider.getTabs();
        // Runs once per attach; a second attach with no detach in between does nothing.
        if (!this.attached) {
            for (int i = 0; i < tabs.size(); ++i) {
                final NavBarTab navBarTab = (NavBarTab)tabs.get(i);
                if (navBarTab.getHintRenderer().isInitialized()) {
                    final TooltipStepBuilder tracker = this.tracker;
                    final String stepId = navBarTab.getHintRenderer().stepId;
                    final PersistentNavBar navBar = this.navBar;
                    View viewById = null;
                    // Same index-to-view matching as hideSteps: tab i is anchored to the i-th
                    // referenced id of tabFlow, or to null past the end.
                    if (i >= 0) {
                        if (i < navBar.tabFlow.getReferencedIds().length) {
                            final PersistentNavBar navBar2 = this.navBar;
                            viewById = navBar2.findViewById(navBar2.tabFlow.getReferencedIds()[i]);
                        }
                    }
                    // Unlike hideSteps, the tab's hint renderer is passed along with the step id
                    // and the anchor view.
                    tracker.showStepWithHint(stepId, viewById, navBarTab.getHintRenderer());
                }
            }
            this.attached = true;
        }
    }
    
    @Override
    public final void onViewDetachedFromWindow(final View view) {
        // Window detach goes through hideSteps, so it and direct callers share one guarded hide
        // path.
        this.hideSteps();
    }
}

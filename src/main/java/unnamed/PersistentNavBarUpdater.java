/*
 * Refreshes the main activity's navigation chrome whenever a Boolean value arrives. Toolbar colors
 * are refreshed on every call. If a persistent nav controller exists, its steps are hidden and the
 * nav bar is inflated, recolored and repopulated. Only on the first such pass, each tab whose hint
 * renderer is initialized gets a hint step anchored to that tab's view.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintHelper;

import com.google.android.apps.youtube.unplugged.navigation.persistentnav.PersistentNavBar;

import j$.util.Optional;

import java.util.Arrays;
import java.util.List;

public final class PersistentNavBarUpdater implements ValueConsumer {
    public final MainActivityPeer peer;

    public PersistentNavBarUpdater(MainActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void accept(Object obj) {
        Boolean showPersistentNavBar = (Boolean) obj;
        MainActivityPeer mainActivityPeer = this.peer;
        mainActivityPeer.toolbarController.refreshColors();
        Optional ofNullable = Optional.ofNullable(mainActivityPeer.persistentNavController);
        // With no controller, only the toolbar colors change.
        if (!ofNullable.isPresent()) {
            return;
        }
        NavBarAttachListener navBarAttachListener = (NavBarAttachListener) ofNullable.get();
        navBarAttachListener.hideSteps();
        PersistentNavBar persistentNavBar = navBarAttachListener.navBar;
        persistentNavBar.ensureInflated();
        persistentNavBar.setBackgroundColor(ThemeColors.resolveColor(persistentNavBar.getContext(), 2130970921));
        persistentNavBar.updateTabColors();
        persistentNavBar.populateTabs();
        List list = navBarAttachListener.tabsProvider.get();
        // attached becomes true after the first pass, so hints are shown once per listener even
        // though the bar is rebuilt on every value.
        if (!navBarAttachListener.attached) {
            for (int i = 0; i < list.size(); i++) {
                NavBarTab navBarTab = (NavBarTab) list.get(i);
                if (navBarTab.getHintRenderer().isInitialized()) {
                    TooltipStepBuilder tooltipStepBuilder = navBarAttachListener.tracker;
                    String str = navBarTab.getHintRenderer().stepId;
                    ConstraintHelper constraintHelper = persistentNavBar.tabFlow;
                    int length = constraintHelper.getReferencedIds().length;
                    View tabView = null;
                    // Tabs match the flow's referenced ids by position, so a tab past the end of
                    // the id array gets a null anchor; with 4 tabs and 3 ids, the tab at index 3
                    // gets null.
                    if (i >= 0 && i < length) {
                        ConstraintHelper constraintHelper2 = persistentNavBar.tabFlow;
                        tabView = persistentNavBar.findViewById(constraintHelper2.getReferencedIds()[i]);
                    }
                    tooltipStepBuilder.showStepWithHint(str, tabView, navBarTab.getHintRenderer());
                }
            }
            navBarAttachListener.attached = true;
        }
    }
}

/*
 * Handles a tab index selected in the nav bar: it updates the bar and passes the index to the
 * attach listener's collaborators.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.navigation.persistentnav.PersistentNavBar;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class TabSelectionListener implements IntConsumer
{
    public final PersistentNavBar navBar;
    
    /**
     * Desugared default andThen; the given consumer runs after this one.
     */
    public final IntConsumer andThen(final IntConsumer intConsumer) {
        return IntConsumer$_CC.$default$andThen(this, intConsumer);
    }
    
    public TabSelectionListener(final PersistentNavBar navBar) {
        this.navBar = navBar;
    }
    
    @Override
    public final void accept(final int homeIndex) {
        final PersistentNavBar navBar = this.navBar;
        final NavBarAttachListener selectionListener = navBar.selectionListener;
        // With no selectionListener installed, the selection is dropped and homeIndex keeps its
        // old value.
        if (selectionListener != null) {
            // homeIndex is stored before updateTabColors runs, and the scroll check comes before
            // setCurrentItem; e.g. selecting 2 stores 2, recolors the tabs, then passes 2 to both.
            navBar.homeIndex = homeIndex;
            navBar.updateTabColors();
            selectionListener.scrollHandler.onTabClicked(homeIndex);
            selectionListener.listenerRegistry.setCurrentItem(homeIndex);
        }
    }
}

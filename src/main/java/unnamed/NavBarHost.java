package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;

/**
 * The navigation bar container. It covers tab selection, key handling, loading and visibility
 * state, and runAfterLayout for work that must wait until layout is done.
 */
public interface NavBarHost extends TabFragment
{
    void collapse();
    
    Rect getBounds();
    
    View getNavBarView();
    
    View getSelectedTabView();
    
    boolean handleKeyDown(final int p0, final KeyEvent p1);
    
    boolean handleKeyUp(final int p0, final KeyEvent p1);
    
    void refreshTabs();
    
    void reset();
    
    void runAfterLayout(final Runnable p0);
    
    void scrollToTop();
    
    void selectDefaultTab();
    
    void setLoading(final boolean p0);
    
    void setTabsEnabled(final boolean p0);
    
    void setVisibilityAnimated(final boolean p0, final int p1);

    /** The root view of the watch content, or null before it is created. */
    View getContentView();

    /**
     * Releases the watch content's player; MainActivity calls it when the activity finishes with
     * the watch layout present.
     */
    void release();
}

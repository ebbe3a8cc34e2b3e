/*
 * Declares what a decor toolbar offers its host: title and window title, icon and logo, display
 * option bits, the overflow menu and popups, a collapsible expanded action view, progress
 * indicators, hierarchy state restore, a refresh, and an animator for changing visibility.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.Window;

import androidx.core.view.ViewPropertyAnimatorCompat;

public interface DecorToolbar {
    boolean canShowOverflowMenu();

    void collapseActionView();

    void dismissPopupMenus();

    Context getContext();

    int getDisplayOptions();

    boolean hasExpandedActionView();

    boolean hasIcon();

    boolean hasLogo();

    void hideOverflowMenu();

    void hideProgress();

    void initIndeterminateProgress();

    void initProgress();

    boolean isOverflowMenuShowPending();

    boolean isOverflowMenuShowing();

    void restoreHierarchyState();

    void setDisplayOptions(int options);

    void setIcon(int resId);

    void setMenu(Menu menu, SelectionCallback selectionCallback);

    void setTitle(CharSequence title);

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence title);

    void showOverflowMenu();

    void showProgress();

    void refresh();

    ViewPropertyAnimatorCompat setupAnimatorToVisibility(int visibility, long duration);
}

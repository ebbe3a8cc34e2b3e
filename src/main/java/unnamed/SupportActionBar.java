package unnamed;

import android.view.KeyEvent;

/**
 * The action bar a DialogDelegate hosts: it takes key shortcuts and is told when the options
 * menu becomes visible or hidden.
 */
public interface SupportActionBar {
    boolean performShortcut(int keyCode, KeyEvent event);

    void setMenuVisibility(boolean visible);
}

/*
 * Mutable state of one menu row that MenuItemViewHolder.bind reads to set title, icons, tint,
 * trailing content, background and click handling.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MenuItemModel extends TabItem {
    public Runnable onClickAction;
    public boolean enabled;
    public final int style;
    public String subtitle;
    public int overflowMode;
    public boolean compact;
    public boolean secondaryIconTintSuppressed;
    public boolean primaryIconTintSuppressed;
    private final ArrayList listeners = new ArrayList();

    public final void notifyListeners() {
        List listeners = this.listeners;
        // Size is read once, so a listener appended during notification is not called until the
        // next notifyListeners.
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((InvokeListener) listeners.get(i)).onInvoked();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public MenuItemModel(String str) {
        // Defaults: enabled, style and overflowMode 1, and both tint-suppressed flags true, which
        // makes bind apply the theme tint.
        super(str);
        this.enabled = true;
        this.secondaryIconTintSuppressed = true;
        this.primaryIconTintSuppressed = true;
        this.style = 1;
        this.overflowMode = 1;
    }
}

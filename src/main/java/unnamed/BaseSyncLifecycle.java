/*
 * Base lifecycle whose hooks do nothing. It always reports itself disabled and ignores the enable
 * and foreground settings.
 */
package unnamed;

public class BaseSyncLifecycle {
    public boolean isEnabled() {
        return false;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void setEnabled(boolean z) {
    }

    public void setForeground(boolean z) {
    }
}

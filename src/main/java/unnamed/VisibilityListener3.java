/*
 * Callback notified with the new visibility whenever it toggles.
 */
package unnamed;

public interface VisibilityListener3 {
    void onToggled(boolean visible);
}

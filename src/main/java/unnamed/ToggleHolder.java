/*
 * A flag that starts true; volatile makes a write on one thread visible to reads on other threads.
 */
package unnamed;

public final class ToggleHolder {
    public volatile boolean enabled;

    public ToggleHolder() {
        this.enabled = true;
    }
}

/*
 * Immutable holder of three boolean flags (enabled, live, autoplay), set once by the constructor.
 */
package unnamed;

public class TripleFlagState {
    public final boolean enabled;
    public final boolean live;
    public final boolean autoplay;

    public TripleFlagState(boolean enabled, boolean live, int flag, boolean autoplay) {
        this.enabled = enabled;
        this.live = live;
        this.autoplay = autoplay;
    }
}

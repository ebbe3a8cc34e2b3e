/*
 * Adapts loader.buildPlayerGate to the Scheduler3 mapping shape. It forwards the incoming Optional
 * and the fixed allowPlayback flag, and returns the result unchanged.
 */
package unnamed;

import j$.util.Optional;

public final class PlayerGateMapper implements Scheduler3 {
    public final boolean allowPlayback;
    public final PlayerRequestRunnable loader;

    public PlayerGateMapper(PlayerRequestRunnable loader, boolean allowPlayback) {
        this.loader = loader;
        this.allowPlayback = allowPlayback;
    }

    @Override
    public final Object apply(Object obj) {
        return this.loader.buildPlayerGate((Optional) obj, this.allowPlayback);
    }
}

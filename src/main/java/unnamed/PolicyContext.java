/*
 * Immutable value that PlaybackContextProvider builds and playback policy predicates check
 * against. It carries the director controller, the player handle and the hot-config supplier.
 */
package unnamed;

public final class PolicyContext {
    public final PlayerController3 director;
    public final PlayerHandle player;
    public final HotConfigGroupSupplier hotConfigGroupSupplier;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PolicyContext)) {
            return false;
        }
        PolicyContext policyContext = (PolicyContext) object;
        // Equality and the hash both call methods on every field, so a null field throws
        // NullPointerException there.
        if (!(this.director.equals(policyContext.director) && this.player.equals(policyContext.player) && this.hotConfigGroupSupplier.equals(policyContext.hotConfigGroupSupplier))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes 1, 2 and 3 for director, player and supplier give (1 * 31 + 2) * 31 + 3 = 1026.
        return (((this.director.hashCode() * 31) + this.player.hashCode()) * 31) + this.hotConfigGroupSupplier.hashCode();
    }

    @Override
    public final String toString() {
        return "PolicyContext(director=" + this.director + ", player=" + this.player + ", hotConfigGroupSupplier=" + this.hotConfigGroupSupplier + ")";
    }

    public PolicyContext(PlayerController3 playerController3, PlayerHandle playerHandle, HotConfigGroupSupplier hotConfigGroupSupplier) {
        this.director = playerController3;
        this.player = playerHandle;
        this.hotConfigGroupSupplier = hotConfigGroupSupplier;
    }
}

/*
 * Immutable value pairing a PlayerHolder with a PlayerBlock; two records are equal only when both
 * parts are equal.
 */
package unnamed;

final class PlayerBlockRegistryRecord {
    public final PlayerHolder player;
    public final PlayerBlock playerBlock;
    
    @Override
    public final boolean equals(final Object o) {
        boolean equal;
        if (this == o) {
            equal = true;
        }
        else {
            equal = false;
            if (o instanceof PlayerBlockRegistryRecord) {
                final PlayerBlockRegistryRecord playerBlockRegistryRecord = (PlayerBlockRegistryRecord)o;
                // Both fields must be non-null, because equals and hashCode call methods on them
                // directly.
                equal = (this.player.equals(playerBlockRegistryRecord.player) && this.playerBlock.equals(playerBlockRegistryRecord.playerBlock));
            }
        }
        return equal;
    }
    
    @Override
    public final int hashCode() {
        // Example: a player hash of 2 and a block hash of 5 give 2*31+5 = 67.
        return this.player.hashCode() * 31 + this.playerBlock.hashCode();
    }
    
    @Override
    public final String toString() {
        return "PlayerBlockRegistryRecord(player=" + this.player + ", playerBlock=" + this.playerBlock + ")";
    }
    
    public PlayerBlockRegistryRecord(final PlayerHolder player, final PlayerBlock playerBlock) {
        this.player = player;
        this.playerBlock = playerBlock;
    }
}

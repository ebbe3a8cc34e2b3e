/*
 * Immutable value pairing an IdentityKey with a DelayedEventTier behind the PlaybackInfo
 * accessors, with value-based equality, hashing and a readable string form. Both fields are final
 * and set only by the constructor.
 */
package unnamed;

public final class AutoValue_BatchContext extends PlaybackInfo {
    public final IdentityKey playbackState;
    public final DelayedEventTier tier;

    public AutoValue_BatchContext(IdentityKey playbackState, DelayedEventTier tier) {
        this.playbackState = playbackState;
        this.tier = tier;
    }

    @Override
    public final IdentityKey getPlaybackState() {
        return this.playbackState;
    }

    @Override
    public final DelayedEventTier getTier() {
        return this.tier;
    }

    @Override
    public final String toString() {
        return "BatchContext{visitorContext=" + this.playbackState.toString() + ", tier=" + this.tier + "}";
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlaybackInfo)) {
            return false;
        }
        PlaybackInfo that = (PlaybackInfo) o;
        // Equality accepts any PlaybackInfo and reads the other side through its getters. The tier
        // comparison is null-aware, so two null tiers count as equal, while playbackState is
        // always compared with equals.
        if (!this.playbackState.equals(that.getPlaybackState()) || (this.tier == null ? that.getTier() != null : !this.tier.equals(that.getTier()))) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash mixes in the 1000003 multiplier and lets a null tier contribute 0. For example,
        // with pair hash h and no tier, the result is (h ^ 1000003) * 1000003.
        int hashCode = this.playbackState.pair.hashCode() ^ 1000003;
        DelayedEventTier tier2 = this.tier;
        return hashCode * 1000003 ^ (tier2 == null ? 0 : tier2.hashCode());
    }
}

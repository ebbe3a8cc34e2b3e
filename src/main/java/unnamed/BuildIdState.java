/*
 * Immutable state value carrying one build id. Two instances are equal exactly when their ids
 * match, and the hash folds the 64-bit id into 32 bits.
 */
package unnamed;

public final class BuildIdState implements CacheState2 {
    public final long buildId;

    public BuildIdState(long j) {
        this.buildId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BuildIdState) {
                BuildIdState buildIdState = (BuildIdState) obj;
                if (this.buildId != buildIdState.buildId) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.buildId;
        // XOR of the high and low halves, the same folding Long.hashCode uses; e.g. id (1L<<32)|1
        // gives 0x100000000, which casts to 0.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return "Active(buildId=" + this.buildId + ")";
    }
}

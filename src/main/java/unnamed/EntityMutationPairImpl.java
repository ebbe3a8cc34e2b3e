/*
 * Value object that pairs an in-memory bvjr result with a persistent one. equals and hashCode are
 * built from both, and toString gives ProcessingResults{inMemory=..., persistent=...}.
 */
package unnamed;

public final class EntityMutationPairImpl extends EntityMutationPair {
    public final bvjr inMemory;
    public final bvjr persistent;

    /**
     * Neither argument is checked, so a null surfaces later as a NullPointerException in equals,
     * hashCode or toString.
     */
    public EntityMutationPairImpl(bvjr inMemory, bvjr persistent) {
        this.inMemory = inMemory;
        this.persistent = persistent;
    }

    @Override
    public final bvjr inMemoryResult() {
        return this.inMemory;
    }

    @Override
    public final bvjr persistentResult() {
        return this.persistent;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            // The comparison goes through the EntityMutationPair accessors, so any subclass with
            // equal results matches; a null argument fails the instanceof test.
            if (obj instanceof EntityMutationPair) {
                EntityMutationPair other = (EntityMutationPair) obj;
                if (this.inMemory.equals(other.inMemoryResult()) && this.persistent.equals(other.persistentResult())) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The first hash is XORed with 1000003, multiplied by 1000003 with int overflow, then
        // XORed with the second. For example, hashes 0 and 0 give 1000003 * 1000003 wrapped to
        // -721379959.
        return ((this.inMemory.hashCode() ^ 1000003) * 1000003) ^ this.persistent.hashCode();
    }

    @Override
    public final String toString() {
        bvjr persistent = this.persistent;
        StringBuilder sb = new StringBuilder("ProcessingResults{inMemory=");
        sb.append(this.inMemory.toString());
        sb.append(", persistent=");
        sb.append(persistent.toString());
        sb.append("}");
        return sb.toString();
    }
}

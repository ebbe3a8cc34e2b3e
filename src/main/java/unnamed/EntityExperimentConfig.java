/*
 * Immutable value holding two flags about clearing an in-memory store: one for when the last
 * activity is destroyed, one for clearing quietly. The constructor sets both flags once and the
 * overriding accessors expose them, while equality, hashing and the string form derive only from
 * those two flags.
 */
package unnamed;

public final class EntityExperimentConfig extends AbstractEntityExperimentConfig {
    public final boolean clearInMemoryStoreOnLastActivityDestroyed;
    public final boolean clearInMemoryStoreQuietly;

    public EntityExperimentConfig(boolean clearInMemoryStoreOnLastActivityDestroyed, boolean clearInMemoryStoreQuietly) {
        this.clearInMemoryStoreOnLastActivityDestroyed = clearInMemoryStoreOnLastActivityDestroyed;
        this.clearInMemoryStoreQuietly = clearInMemoryStoreQuietly;
    }

    @Override
    public final boolean clearInMemoryStoreOnLastActivityDestroyed() {
        return this.clearInMemoryStoreOnLastActivityDestroyed;
    }

    @Override
    public final boolean clearInMemoryStoreQuietly() {
        return this.clearInMemoryStoreQuietly;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality reads the other object through the base type's accessors, so any
        // AbstractEntityExperimentConfig with the same two flags counts as equal, not only this
        // class.
        if (o instanceof AbstractEntityExperimentConfig) {
            AbstractEntityExperimentConfig that = (AbstractEntityExperimentConfig) o;
            return this.clearInMemoryStoreOnLastActivityDestroyed == that.clearInMemoryStoreOnLastActivityDestroyed() && this.clearInMemoryStoreQuietly == that.clearInMemoryStoreQuietly();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; each flag is
        // folded in by xor, with a multiply by 1000003 between them.
        int h = 1000003 ^ (this.clearInMemoryStoreOnLastActivityDestroyed ? 1231 : 1237);
        h = h * 1000003;
        int h2 = h ^ (this.clearInMemoryStoreQuietly ? 1231 : 1237);
        return h2;
    }

    @Override
    public final String toString() {
        return "EntityExperimentConfig{clearInMemoryStoreOnLastActivityDestroyed=" + this.clearInMemoryStoreOnLastActivityDestroyed + ", clearInMemoryStoreQuietly=" + this.clearInMemoryStoreQuietly + "}";
    }
}

/*
 * Maps the owner to a bucket number taken from its identity hash, so the same owner always gives
 * the same bucket.
 */
package unnamed;

public final class IdentityHashBucketSupplier implements Provider2 {
    public final PoolOwner owner;

    public IdentityHashBucketSupplier(PoolOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        PoolOwner owner = this.owner;
        int identity = System.identityHashCode(owner);
        // For example, an identity hash of 12345 gives bucket 45.
        return identity % 100;
    }
}

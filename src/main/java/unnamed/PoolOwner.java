package unnamed;

/**
 * Owner whose identity hash IdentityHashBucketSupplier buckets. Its users need only the type.
 */
public class PoolOwner {
}

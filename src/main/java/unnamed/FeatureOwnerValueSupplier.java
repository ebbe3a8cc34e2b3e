/*
 * Exposes the owner's sharedValue as an untyped supplier, reading the field on each get call so
 * that later changes to it are seen.
 */
package unnamed;

public final class FeatureOwnerValueSupplier implements UntypedValueSupplier {
    public final FeatureOwner owner;

    public FeatureOwnerValueSupplier(FeatureOwner featureOwner) {
        this.owner = featureOwner;
    }

    @Override
    public final Object get() {
        return this.owner.sharedValue;
    }
}

package unnamed;

/**
 * Owner of state shared by the elements suppliers: FeatureOwnerValueSupplier reads its shared value
 * at call time, and ResponseHydrationLoader asks its provider for the ResponseHydration on each call.
 */
public final class FeatureOwner {
    public Object sharedValue;
    public InjectProvider responseHydrationProvider;
}

package unnamed;

/**
 * A property bound to the feature flags it reads from; BoundHolderFactory builds one per
 * request.
 */
public final class FlagProperty {
    public final FeatureFlags flags;

    public FlagProperty(FeatureFlags flags) {
        this.flags = flags;
    }
}

package unnamed;

/**
 * Manager of system visual features, injected where the animator registry is provided. The callers
 * in the tree only cast to it; no member of it is read here.
 */
public final class SystemVisualFeatureManager {
}

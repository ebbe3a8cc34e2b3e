package unnamed;

/**
 * Module instance handed to the browse and search continuation-loader providers. It holds no
 * state; the providers build their loaders from the request transport alone.
 */
public final class ContinuationModule {
}

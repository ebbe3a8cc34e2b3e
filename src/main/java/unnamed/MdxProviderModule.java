/*
 * Wraps the MdxProviderDependencies that MdxMediaRouteProvider reads when it creates route
 * controllers.
 */
package unnamed;

public final class MdxProviderModule {
    public final MdxProviderDependencies providers;

    public MdxProviderModule(MdxProviderDependencies providers) {
        this.providers = providers;
    }
}

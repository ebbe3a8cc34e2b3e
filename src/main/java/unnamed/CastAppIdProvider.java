/*
 * Supplies the cast app id from the module config on each get call; the getClass call throws
 * NullPointerException when the config provider yields null.
 */
package unnamed;

public final class CastAppIdProvider implements Provider2 {
    public final InjectProvider configProvider;

    public CastAppIdProvider(InjectProvider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        MdxModuleConfig mdxModuleConfig = (MdxModuleConfig) this.configProvider.get();
        mdxModuleConfig.getClass();
        return mdxModuleConfig.castAppId;
    }
}

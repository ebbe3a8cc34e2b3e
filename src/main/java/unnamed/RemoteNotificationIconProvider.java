/*
 * Supplies the notification icon resource id from the module config on each get call. The int is
 * returned boxed as an Integer, and getClass throws NullPointerException when the config provider
 * yields null.
 */
package unnamed;

public final class RemoteNotificationIconProvider implements Provider2 {
    public final InjectProvider configProvider;

    public RemoteNotificationIconProvider(InjectProvider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        MdxModuleConfig mdxModuleConfig = (MdxModuleConfig) this.configProvider.get();
        mdxModuleConfig.getClass();
        return mdxModuleConfig.remoteNotificationIconResId;
    }
}

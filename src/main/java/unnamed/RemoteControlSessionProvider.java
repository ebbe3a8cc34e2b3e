/*
 * Returns the RemoteControlSession from its supplier, rejecting null with NullPointerException.
 */
package unnamed;

public final class RemoteControlSessionProvider implements Provider2 {
    public final UntypedValueSupplier sessionProvider;
    public final UntypedValueSupplier eventDispatcherProvider;
    public final UntypedValueSupplier mdxConfigProvider;

    public RemoteControlSessionProvider(UntypedValueSupplier sessionProvider, UntypedValueSupplier eventDispatcherProvider, UntypedValueSupplier mdxConfigProvider) {
        this.sessionProvider = sessionProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.mdxConfigProvider = mdxConfigProvider;
    }

    @Override
    public final Object get() {
        // The MDX config supplier is called before the session supplier, so it runs even when the
        // session lookup then yields null.
        MdxModuleConfig mdxConfig = (MdxModuleConfig) this.mdxConfigProvider.get();
        RemoteControlSession remoteControlSession = (RemoteControlSession) this.sessionProvider.get();
        // Throwing here keeps the non-null contract: callers never receive a null session.
        if (remoteControlSession == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return remoteControlSession;
    }
}

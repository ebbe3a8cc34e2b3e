/*
 * Hands out the MdxPlayerBase from the session-holder supplier unchanged, after confirming it is
 * non-null. The event dispatcher and MDX config suppliers are each called before the holder is
 * returned.
 */
package unnamed;

public final class MdxControllerProvider implements Provider2 {
    private final UntypedValueSupplier sessionHolderProvider;
    private final UntypedValueSupplier eventDispatcherProvider;
    private final UntypedValueSupplier mdxConfigProvider;

    public MdxControllerProvider(UntypedValueSupplier sessionHolderProvider, UntypedValueSupplier eventDispatcherProvider, UntypedValueSupplier mdxConfigProvider) {
        this.sessionHolderProvider = sessionHolderProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.mdxConfigProvider = mdxConfigProvider;
    }

    @Override
    public final MdxPlayerBase get() {
        MdxPlayerBase mdxSessionHolder = (MdxPlayerBase) this.sessionHolderProvider.get();
        SessionEventDispatcher sessionEventDispatcher = (SessionEventDispatcher) this.eventDispatcherProvider.get();
        MdxModuleConfig mdxConfig = (MdxModuleConfig) this.mdxConfigProvider.get();
        // getClass() acts as a null check, so a null session holder throws NullPointerException
        // instead of being handed to callers.
        mdxSessionHolder.getClass();
        return mdxSessionHolder;
    }
}

/*
 * Provider whose get builds a new PopupLoggingStepFactory on every call from the three stored
 * injection providers, passed in the factory constructor's order.
 */
package unnamed;

public final class PopupLoggingStepFactoryProvider implements Provider2 {
    public final InjectProvider interactionHolderProvider;
    public final InjectProvider applicationComponentProvider;
    public final InjectProvider flagsProvider;

    public PopupLoggingStepFactoryProvider(InjectProvider interactionHolderProvider,
                                           InjectProvider applicationComponentProvider, InjectProvider flagsProvider) {
        this.interactionHolderProvider = interactionHolderProvider;
        this.applicationComponentProvider = applicationComponentProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached: two get calls return two separate factories that share the same
        // providers.
        return new PopupLoggingStepFactory(interactionHolderProvider,
                applicationComponentProvider,
                flagsProvider);
    }

}

/*
 * Builds a new DvrPickerDismissCommandRegistrar on every get call, taking the event bus from the
 * injected provider at that moment.
 */
package unnamed;

public final class DvrPickerDismissCommandRegistrarFactory implements Provider2 {
    private final InjectProvider commandRouterProvider;

    public DvrPickerDismissCommandRegistrarFactory(InjectProvider provider) {
        this.commandRouterProvider = provider;
    }

    @Override
    public final Object get() {
        EventBus commandRouter = (EventBus) this.commandRouterProvider.get();
        return new DvrPickerDismissCommandRegistrar(commandRouter);
    }
}

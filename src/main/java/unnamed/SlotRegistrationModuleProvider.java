/*
 * Provider2 whose get builds a new BelowAndInPlayerTriggerHandler each time, passing the stored
 * provider for the handler's registry.
 */
package unnamed;

public final class SlotRegistrationModuleProvider implements Provider2 {

    private final InjectProvider provider;

    public SlotRegistrationModuleProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new BelowAndInPlayerTriggerHandler(this.provider);
    }
}

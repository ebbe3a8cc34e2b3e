package unnamed;

public final class SlotRegistrationModuleProvider implements bugp {

    private final bugu provider;

    public SlotRegistrationModuleProvider(bugu provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each call builds a new handler, and that handler registers with the trigger registry
        // again.
        return new BelowAndInPlayerTriggerHandler(this.provider);
    }
}

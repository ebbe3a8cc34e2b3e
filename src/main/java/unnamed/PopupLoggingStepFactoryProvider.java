package unnamed;

public final class PopupLoggingStepFactoryProvider implements bugp {
    public final bugu interactionHolderProvider;
    public final bugu applicationComponentProvider;
    public final bugu flagsProvider;

    public PopupLoggingStepFactoryProvider(bugu interactionHolderProvider,
                                           bugu applicationComponentProvider, bugu flagsProvider) {
        this.interactionHolderProvider = interactionHolderProvider;
        this.applicationComponentProvider = applicationComponentProvider;
        this.flagsProvider = flagsProvider;
    }

    /**
     * Returns a new factory on every call. A null provider therefore fails with
     * NullPointerException here, not in this constructor.
     */
    @Override
    public final Object get() {
        return new PopupLoggingStepFactory(interactionHolderProvider,
                applicationComponentProvider,
                flagsProvider);
    }

}

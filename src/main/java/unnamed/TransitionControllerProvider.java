package unnamed;

/**
 * The `TransitionControllerProvider` class provides an instance of the `TransitionControllerImpl` class.
 */
public final class TransitionControllerProvider implements Provider2 {
    /**
     * The provider for the BackStackController instance.
     */
    private final InjectProvider navigatorProvider;

    /**
     * The provider for the ActivityHolder2 instance.
     */
    private final InjectProvider activityProvider;

    /**
     * Constructor for the TransitionControllerProvider class.
     *
     * @param navigatorProvider The provider for the BackStackController instance.
     * @param activityProvider The provider for the ActivityHolder2 instance.
     */
    public TransitionControllerProvider(InjectProvider navigatorProvider, InjectProvider activityProvider) {
        this.navigatorProvider = navigatorProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Gets an instance of the TransitionControllerImpl class.
     *
     * @return An instance of the TransitionControllerImpl class.
     */
    @Override
    public final Object get() {
        // Each call fetches both dependencies anew and builds a new controller, so no instance is
        // cached here. The casts throw if a provider returns another type.
        BackStackController backStack = (BackStackController) this.navigatorProvider.get();

        ActivityHolder2 activityHolder = (ActivityHolder2) this.activityProvider.get();

        return new TransitionControllerImpl(backStack, activityHolder);
    }
}

package unnamed;

public final class InlineAuthStateFactory implements Provider2 {
    private final InjectProvider viewModelProvider;

    public InlineAuthStateFactory(InjectProvider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * viewModelProvider must be an AppContextProvider, or the cast throws. Returns a new state
     * built with 0.
     */
    @Override
    public final Object get() {
        AppContext appContext = ((AppContextProvider) this.viewModelProvider).appContext;
        InlineAuthState state = new InlineAuthState(0);
        return state;
    }
}

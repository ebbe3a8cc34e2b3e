package unnamed;

public final class InlineAuthStateFactory implements InstanceFactory {
    private final InstanceProvider viewModelProvider;

    public InlineAuthStateFactory(InstanceProvider viewModelProvider) {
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

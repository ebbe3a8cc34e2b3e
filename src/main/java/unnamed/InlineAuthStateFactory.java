package unnamed;

public final class InlineAuthStateFactory implements Provider2 {
    private final InjectProvider viewModelProvider;

    public InlineAuthStateFactory(InjectProvider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * viewModelProvider must be the app-context provider (bufy), or the cast throws. Returns a new state
     * built with 0.
     */
    @Override
    public final Object get() {
        bufw appContext = ((bufy) this.viewModelProvider).a;
        InlineAuthState state = new InlineAuthState(0);
        return state;
    }
}

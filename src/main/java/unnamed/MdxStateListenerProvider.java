package unnamed;

public final class MdxStateListenerProvider implements Provider2 {
    private final InstanceProvider stateProvider;

    public MdxStateListenerProvider(InstanceProvider stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        // Passes the provider itself, so state is looked up on each callback.
        return new MdxStateListener(this.stateProvider);
    }
}

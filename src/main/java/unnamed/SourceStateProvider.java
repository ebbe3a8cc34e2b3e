package unnamed;

public final class SourceStateProvider implements bugp {
    private final bugu delegate;

    public SourceStateProvider(bugu delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        bugu delegate = ((bugn) this.delegate).a;
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            SourceState sourceState = (SourceState) ((ConfigProviders) delegate.get()).sourceStateProvider.get();
            sourceState.getClass();
            return sourceState;
        }
    }
}

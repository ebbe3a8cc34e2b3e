package unnamed;

/**
 * Resolves and null-checks the holder's value, then returns a one-element collection of the
 * completion listener.
 */
public final class CuiListenerSetFactory implements bugp {
    private final bugu valueHolder;
    private final bugu listenerProvider;

    public CuiListenerSetFactory(bugu valueHolder, bugu listenerProvider) {
        this.valueHolder = valueHolder;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {

        bugu factory = ((ValueHolder3) this.valueHolder).value;

        factory.get().getClass();
        CuiCompletionListener listener = (CuiCompletionListener) this.listenerProvider.get();

        //return a single-element collection of the listener
        baqi flagName = new baqi(listener);
        return flagName;
    }
}

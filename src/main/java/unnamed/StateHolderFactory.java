package unnamed;

/**
 * Each call builds a new StateHolder; nothing is cached.
 */
public final class StateHolderFactory implements Provider2 {
    @Override
    public final Object get() {
        return new StateHolder();
    }
}

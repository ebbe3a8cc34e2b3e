package unnamed;

/**
 * Each call builds a new StateHolder; nothing is cached.
 */
public final class StateHolderFactory implements Provider2 {
    /** One shared instance; its get() still builds a new StateHolder on each call. */
    public static final StateHolderFactory INSTANCE = new StateHolderFactory();

    @Override
    public final Object get() {
        return new StateHolder();
    }
}

package unnamed;

/**
 * Nothing is cached: every call returns a new, empty SetHolder.
 */
public final class SetHolderProvider implements BindingFactory {
    @Override
    public final Object get() {
        return new SetHolder();
    }
}

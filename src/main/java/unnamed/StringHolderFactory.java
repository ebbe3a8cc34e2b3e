package unnamed;

/**
 * A provider that returns a new StringHolder with a null value on each get call.
 */
public final class StringHolderFactory implements Provider2 {
    @Override
    public final Object get() {
        return new StringHolder(0);
    }
}

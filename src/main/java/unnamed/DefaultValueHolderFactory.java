/*
 * Provider that builds a new DefaultValueHolder on every get() call.
 */
package unnamed;

public final class DefaultValueHolderFactory implements Provider2 {
    @Override
    public final Object get() {
        return new DefaultValueHolder(0);
    }
}

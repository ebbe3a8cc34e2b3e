/*
 * Provider whose get() always returns the shared Boolean.FALSE instance.
 */
package unnamed;

public final class FalseBooleanFactory implements Provider2 {
    @Override
    public final Object get() {
        return Boolean.FALSE;
    }
}

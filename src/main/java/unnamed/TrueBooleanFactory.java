/*
 * Provider whose get() always returns the shared Boolean.TRUE instance.
 */
package unnamed;

public final class TrueBooleanFactory implements Provider2 {
    @Override
    public final Object get() {
    	return Boolean.TRUE;
    }
}

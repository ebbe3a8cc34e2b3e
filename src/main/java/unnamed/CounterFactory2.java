/*
 * Provider that returns a new, zero-count Counter3 on every get call.
 */
package unnamed;

public final class CounterFactory2 implements Provider2 {
	@Override
	public final Counter3 get() {
		return new Counter3();
	}
}

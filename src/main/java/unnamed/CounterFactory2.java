package unnamed;

public final class CounterFactory2 implements bugp {
	@Override
	public final Counter3 get() {
		// Counters are never shared; every call returns one at zero.
		return new Counter3();
	}
}

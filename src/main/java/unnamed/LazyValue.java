package unnamed;

public final class LazyValue {
	private volatile Object value;
	private final Object lock;

	public LazyValue() {
		lock = new Object();
	}

	/* double-checked locking: the supplier runs at most once */
	public final Object get(ValueSupplier2 lazyValue) {
		if (value == null) {
			synchronized (lock) {
				if (value == null) {
					value = lazyValue.get();
				}
			}
		}
		return value;
	}
}

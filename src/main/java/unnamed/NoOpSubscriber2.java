/*
 * Ignores every callback; BrowseLoader uses it to start the guide-save chain without consuming its
 * values.
 */
package unnamed;

final class NoOpSubscriber2 extends ChimeObserver {
	@Override
	public final void a(Throwable e) {}

	@Override
	public final void b(Object obj) {
		Void void1 = (Void) obj;
	}

	@Override
	public final void c(Disposable disposable1) {}

	public NoOpSubscriber2() {
		super(0);
	}
}

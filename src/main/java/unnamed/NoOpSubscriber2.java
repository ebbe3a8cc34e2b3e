package unnamed;

/**
 * Ignores every event; subscribing it only starts the upstream chain.
 */
final class NoOpSubscriber2 extends StateSubject2 {
	@Override
	public final void onError(Throwable e) {}

	@Override
	public final void onNext(Object obj) {
		Void void1 = (Void) obj;
	}

	@Override
	public final void onSubscribe(DisposableHandle disposable1) {}

	public NoOpSubscriber2() {
		super(0);
	}
}

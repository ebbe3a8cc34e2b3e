package unnamed;

public final class ErrorRethrower implements Consumer2 {

	@Override
	public final void accept(Object e) {
		// Every throwable is wrapped, unchecked ones included.
		throw new RxRuntimeException((Throwable)e);
	}

}

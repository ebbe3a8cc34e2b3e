package unnamed;

public final class ErrorRethrower implements bvlw {

	@Override
	public final void accept(Object t) {
		// Wraps the error in RxRuntimeException and throws it, so accept never returns normally.
		Throwable cause = (Throwable) t;
		throw new RxRuntimeException(cause);
	}
}

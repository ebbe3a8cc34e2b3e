package unnamed;

public final class ErrorLogger implements ValueConsumer {

	// The error is ignored.
	@Override
	public final void accept(final Object obj) {
		// The cast throws ClassCastException if a non-Throwable is passed.
		Throwable error = (Throwable) obj;
	}
}

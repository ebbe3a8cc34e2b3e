/*
 * Turns each error delivered to it into a thrown RxRuntimeException wrapping that Throwable.
 */
package unnamed;

public final class ErrorRethrowConsumer implements ValueConsumer {
	@Override
	public final void accept(Object error) {
		Throwable throwable = (Throwable) error;
		throw new RxRuntimeException(throwable);
	}
}

/*
 * Wraps each received Throwable in an RxRuntimeException and throws it.
 */
package unnamed;

public final class ErrorRethrower5 implements ValueConsumer {
	@Override
	public final void accept(Object obj) {
		Throwable th = (Throwable) obj;
		throw new RxRuntimeException(th);
	}
}

/*
 * Discards any Throwable passed to either accept overload without acting on it.
 */
package unnamed;

public final class NoOpErrorHandler implements ErrorAwareConsumer {
	@Override
	public final void accept(Object objTh) {
        Throwable th = (Throwable) objTh;
    }

	@Override
	public final void accept(Throwable th) {
	}
}

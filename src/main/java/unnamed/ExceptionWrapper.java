/*
 * Wraps whatever Throwable it is given as the cause of a new Exception.
 */
package unnamed;

public final class ExceptionWrapper implements Mapper {
	@Override
	public final Object apply(Object obj) {
		return new Exception((Throwable) obj);
	}
}

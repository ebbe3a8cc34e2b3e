/*
 * Abstract description of a load error, giving its code, message and throwable.
 */
package unnamed;

abstract class LoadErrorState {
	public LoadErrorState() {}

	public abstract int getErrorCode();

	public abstract String getErrorMessage();

	public abstract Throwable getThrowable();
}

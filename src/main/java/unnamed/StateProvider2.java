/*
 * Yields Callbacks; DEFAULT is a shared NoOpStateProvider instance.
 */
package unnamed;

public interface StateProvider2 {

	public abstract Callbacks getCallbacks();

	public static final StateProvider2 DEFAULT = new NoOpStateProvider();
}

package unnamed;

/**
 * Called once an operation completes.
 */
public interface CompletionCallback {
	void onComplete();
}

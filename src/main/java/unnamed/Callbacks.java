/*
 * Lifecycle, visibility, enabled-state and error notifications for a listener, with NO_OP as one
 * shared instance.
 */
package unnamed;

public interface Callbacks {

	public abstract void onStart();

	public abstract void onStop();

	public abstract void onPause();

	public abstract void onVisibilityChanged(boolean visibility);

	public abstract void onEnabledChanged(Boolean enabled);

	public abstract void onError(String error);

	public abstract void onResume();

	public abstract void onDestroy();

	
	public static final Callbacks NO_OP = new NoOpCallbacks();
}

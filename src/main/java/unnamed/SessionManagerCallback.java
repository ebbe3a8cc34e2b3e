/*
 * Declares typed callbacks for each step of a Session's lifecycle; SessionManagerCallbackAdapter
 * calls them after unwrapping and type-checking a session from the binder listener.
 */
package unnamed;

public interface SessionManagerCallback {
	public void onSessionStarting(Session session);
	public void onSessionStarted(Session session, String string_buffer_obj);
	public void onSessionStartFailed(Session session, int i);
	public void onSessionEnding(Session session);
	public void onSessionEnded(Session session, int i);
	public void onSessionResuming(Session session, String s);
	public void onSessionResumed(Session session, boolean b);
	public void onSessionResumeFailed(Session session, int i);
	public void onSessionSuspended(Session session, int i);
}

/*
 * Bridges binder listener calls for session manager events to a typed SessionManagerCallback. Each
 * incoming call carries the session inside an IObjectWrapper; the adapter unwraps it and forwards
 * it, with the call's extra argument unchanged, only when it is an instance of the configured
 * sessionClass and a callback is set. Sessions of any other class are dropped without notice, so
 * one adapter serves exactly one session type.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SessionManagerCallbackAdapter extends SessionManagerListenerStub {
	private final SessionManagerCallback callback;
	/**
	 * Filter for delivered sessions: anything that is not an instance of this class, including
	 * null, is not forwarded.
	 */
	private final Class sessionClass;
	
	public SessionManagerCallbackAdapter(SessionManagerCallback callback, Class sessionClass) {
		this.callback = callback;
		this.sessionClass = sessionClass;
	}
	
	@Override
	public final IObjectWrapper getWrappedThis() {
		// Wraps the callback rather than this adapter, so the remote side receives the callback's
		// identity.
		return new ObjectWrapper(this.callback);
	}
	
	@Override
	public final void onSessionStarting(IObjectWrapper wrappedSession) {
		// The cast to Session runs before the class check, so an unwrapped object that is not a
		// Session throws ClassCastException here instead of being skipped.
		Session session = (Session) ObjectWrapper.unwrap(wrappedSession);
		// isInstance is false for null, so a missing session is dropped, and a null callback drops
		// every event.
		if (sessionClass.isInstance(session) && callback != null) {
			callback.onSessionStarting((Session) sessionClass.cast(session));
		}
	}

	@Override
	public final void onSessionStarted(IObjectWrapper wrappedSession, String string) {
		Session session = (Session) ObjectWrapper.unwrap(wrappedSession);
		if (sessionClass.isInstance(session) && callback != null) {
			callback.onSessionStarted((Session) sessionClass.cast(session), string);
		}
	}

	@Override
	public final void onSessionStartFailed(IObjectWrapper wrappedSession, int error) {
		Session session = (Session) ObjectWrapper.unwrap(wrappedSession);
		if (sessionClass.isInstance(session) && callback != null) {
			callback.onSessionStartFailed((Session) sessionClass.cast(session), error);
		}
	}

	@Override
	public final void onSessionEnding(IObjectWrapper wrappedSession) {
		Session session = (Session) ObjectWrapper.unwrap(wrappedSession);
		if (sessionClass.isInstance(session) && callback != null) {
			callback.onSessionEnding((Session) sessionClass.cast(session));
		}
	}

	@Override
	public final void onSessionEnded(IObjectWrapper wrappedSession, int error) {
		Session session = (Session) ObjectWrapper.unwrap(wrappedSession);
		if (sessionClass.isInstance(session) && callback != null) {
			callback.onSessionEnded((Session) sessionClass.cast(session), error);
		}
	}

	@Override
	public final void onSessionResuming(IObjectWrapper wrappedSession, String string) {
		Session session = (Session) ObjectWrapper.unwrap(wrappedSession);
		if (sessionClass.isInstance(session) && callback != null) {
			callback.onSessionResuming((Session) sessionClass.cast(session), string);
		}
	}

	@Override
	public final void onSessionResumed(IObjectWrapper wrappedSession, boolean wasSuspended) {
		Session session = (Session) ObjectWrapper.unwrap(wrappedSession);
		if (sessionClass.isInstance(session) && callback != null) {
			callback.onSessionResumed((Session) sessionClass.cast(session), wasSuspended);
		}
	}

	@Override
	public final void onSessionResumeFailed(IObjectWrapper wrappedSession, int error) {
		Session session = (Session) ObjectWrapper.unwrap(wrappedSession);
		if (sessionClass.isInstance(session) && callback != null) {
			callback.onSessionResumeFailed((Session) sessionClass.cast(session), error);
		}
	}

	@Override
	public final void onSessionSuspended(IObjectWrapper wrappedSession, int reason) {
		Session session = (Session) ObjectWrapper.unwrap(wrappedSession);
		if (sessionClass.isInstance(session) && callback != null) {
			callback.onSessionSuspended((Session) sessionClass.cast(session), reason);
		}
	}
}

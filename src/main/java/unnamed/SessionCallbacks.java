/*
 * Turns session manager callbacks for a cast session into events on the shared Session6. Each
 * callback builds an event of a fixed type and adds it through addEvent. After a failed start, a
 * failed resume or an ended session, the log is finished and cleared. After every other event, the
 * cast session is attached to the current log. Starting and ended events also record whether the
 * app was in the background at that moment.
 */
package unnamed;

import android.text.TextUtils;

public final class SessionCallbacks implements SessionManagerCallback {
    final Session6 session;

    public SessionCallbacks(Session6 session) {
        this.session = session;
    }

    /**
     * The event is added before the log is finished, so it is the last entry in the closed log.
     * The next event opens a new log.
     */
    @Override
    public final void onSessionEnded(Session session, int code) {
        ManagedCastSession castSession = (ManagedCastSession) session;
        EventBuilder2 builder = new EventBuilder2(9);
        builder.code = code;
        Session6 owner = this.session;
        // True only when the monitor's last transition was to the background (state 2).
        builder.backgrounded = owner.visibility.state == 2;
        owner.addEvent(new Event(builder));
        SessionEventLog channel = owner.eventLog;
        if (channel != null) {
            channel.finish();
            owner.eventLog = null;
        }
    }

    @Override
    public final void onSessionEnding(Session session) {
        ManagedCastSession castSession = (ManagedCastSession) session;
    }

    @Override
    public final void onSessionResumeFailed(Session session, int code) {
        ManagedCastSession castSession = (ManagedCastSession) session;
        EventBuilder2 builder = new EventBuilder2(8);
        builder.code = code;
        Event event = new Event(builder);
        Session6 owner = this.session;
        owner.addEvent(event);
        SessionEventLog channel = owner.eventLog;
        if (channel != null) {
            channel.finish();
            owner.eventLog = null;
        }
    }

    /**
     * Resumed and started both use event type 4, but resumed does not record a session key.
     */
    @Override
    public final void onSessionResumed(Session session, boolean b) {
        ManagedCastSession castSession = (ManagedCastSession) session;
        EventBuilder2 builder = new EventBuilder2(4);
        Event event = new Event(builder);
        Session6 owner = this.session;
        owner.addEvent(event);
        SessionEventLog channel = owner.eventLog;
        if (channel == null) {
            throw new NullPointerException("null reference");
        }
        channel.attach(castSession);
    }

    /**
     * Type 7 does not open a new log. A resume continues the current log, or one is created lazily
     * through getOrCreateEventLog.
     */
    @Override
    public final void onSessionResuming(Session session, String sessionKey) {
        SessionEventLog channel;
        ManagedCastSession castSession = (ManagedCastSession) session;

        EventBuilder2 builder = new EventBuilder2(7);
        Event event = new Event(builder);
        Session6 owner = this.session;
        owner.addEvent(event);
        channel = owner.eventLog;
        if (channel == null) {
            throw new NullPointerException("null reference");
        }
        channel.attach(castSession);
        channel = owner.eventLog;
        if (channel == null) {
            throw new NullPointerException("null reference");
        }
        // The first key seen is kept. A different later key marks the log with state 4 and leaves
        // the stored key as it is. Example: with "a" stored, an incoming "b" marks state 4, and an
        // incoming "a" does nothing.
        if (channel.sessionKey == null) {
            channel.sessionKey = sessionKey;
        } else if (!TextUtils.equals(sessionKey, channel.sessionKey)) {
            channel.markState(4);
        }
    }

    @Override
    public final void onSessionStartFailed(Session session, int code) {
        ManagedCastSession castSession = (ManagedCastSession) session;
        EventBuilder2 builder = new EventBuilder2(5);
        builder.code = code;
        Event event = new Event(builder);
        Session6 owner = this.session;
        owner.addEvent(event);
        SessionEventLog channel = owner.eventLog;
        if (channel != null) {
            channel.finish();
            owner.eventLog = null;
        }
    }

    @Override
    public final void onSessionStarted(Session session, String sessionKey) {
        SessionEventLog channel;
        ManagedCastSession castSession = (ManagedCastSession) session;

        EventBuilder2 builder = new EventBuilder2(4);
        Event event = new Event(builder);
        Session6 owner = this.session;
        owner.addEvent(event);
        channel = owner.eventLog;
        if (channel == null) {
            throw new NullPointerException("null reference");
        }
        channel.attach(castSession);
        channel = owner.eventLog;
        if (channel == null) {
            throw new NullPointerException("null reference");
        }
        if (channel.sessionKey == null) {
            channel.sessionKey = sessionKey;
        } else if (!TextUtils.equals(sessionKey, channel.sessionKey)) {
            channel.markState(4);
        }
    }

    /**
     * Type 2 makes addEvent finish any open log and start a new one, so this session's later
     * events all land in that log.
     */
    @Override
    public final void onSessionStarting(Session session) {
        SessionEventLog channel;
        ManagedCastSession castSession = (ManagedCastSession) session;

        EventBuilder2 builder = new EventBuilder2(2);
        Session6 owner = this.session;
        builder.backgrounded = owner.visibility.state == 2;
        owner.addEvent(new Event(builder));
        channel = owner.eventLog;
        if (channel == null) {
            throw new NullPointerException("null reference");
        }
        channel.attach(castSession);
        // Gives the cast session a link back to this Session6 through its SessionRef.
        castSession.sessionRef = owner.ref;
    }

    /**
     * Suspension leaves the log open, so a later resume is recorded in the same log.
     */
    @Override
    public final void onSessionSuspended(Session session, int code) {
        ManagedCastSession castSession = (ManagedCastSession) session;
        EventBuilder2 builder = new EventBuilder2(6);
        builder.code = code;
        Event event = new Event(builder);
        Session6 owner = this.session;
        owner.addEvent(event);
        SessionEventLog channel = owner.eventLog;
        if (channel == null) {
            throw new NullPointerException("null reference");
        }
        channel.attach(castSession);
    }
}

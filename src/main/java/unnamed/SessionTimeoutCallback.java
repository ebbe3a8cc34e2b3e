/*
 * On alarm timeout, adds a type-11 event with code 101 to the Session6. The event is flagged when
 * the app is in the background. It goes through addEvent, so an open log is reused.
 */
package unnamed;

public final class SessionTimeoutCallback extends SessionAlarmListener {
    final Session6 session;

    public SessionTimeoutCallback(Session6 session) {
        this.session = session;
    }

    @Override
    public final void onTimeout() {
        SequencedEventBuilder builder = new SequencedEventBuilder(11);
        builder.code = 101;
        Session6 owner = this.session;
        builder.flag = owner.visibility.state == 2;
        owner.addEvent(new Event(builder));
    }
}

/*
 * Adapts MDX session listener callbacks for HandoffComponents: a session starting, updating or
 * ending each calls the same onSessionEvent with that session, so the three cases reach it with no
 * distinction between them.
 */
package unnamed;

final class CommandForwarder implements MdxSessionListener {
    final HandoffComponents components;

    public CommandForwarder(HandoffComponents components) {
        this.components = components;
    }

    @Override
    public final void onSessionStarted(MdxSession session) {
        this.components.onSessionEvent(session);
    }

    @Override
    public final void onSessionUpdated(MdxSession session) {
        this.components.onSessionEvent(session);
    }

    @Override
    public final void onSessionEnded(MdxSession session) {
        this.components.onSessionEvent(session);
    }
}

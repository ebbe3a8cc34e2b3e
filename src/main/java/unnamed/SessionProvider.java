/*
 * Wraps the AdSession from the injected provider in a new SessionHolder on each get call.
 */
package unnamed;

public final class SessionProvider implements Provider2 {
    public final InjectProvider sessionProvider;

    public SessionProvider(InjectProvider provider) {
        this.sessionProvider = provider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the provider returns anything other than an
        // AdSession.
        AdSession session = (AdSession) this.sessionProvider.get();
        return new SessionHolder(session);
    }
}

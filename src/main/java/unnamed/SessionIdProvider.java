/*
 * Returns whatever getSessionId() gives on the AppComponent inside the factory's ComponentHolder3,
 * with no null check.
 */
package unnamed;

public final class SessionIdProvider implements Provider2 {
    public final InjectProvider factory;

    public SessionIdProvider(InjectProvider dependency) {
        this.factory = dependency;
    }

    @Override
    public final Object get() {
        return ((ComponentHolder3) this.factory.get()).component.getSessionId();
    }
}

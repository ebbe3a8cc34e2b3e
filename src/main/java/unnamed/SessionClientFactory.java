package unnamed;

public final class SessionClientFactory
implements Provider2 {
    /**
     * Cast in get to OptionalHolder2, and its value is read directly.
     */
    private final InjectProvider sessionProvider;
    /**
     * Must be an ActivityComponentProvider; its componentProvider yields the ComponentHolder3
     * carrying the session component.
     */
    private final InjectProvider managerProvider;
    private final InjectProvider clientProvider;

    public SessionClientFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.sessionProvider = provider;
        this.managerProvider = provider2;
        this.clientProvider = provider3;
    }

    @Override
    public final Object get() {
        // Builds a new SessionManager from the current activity component and logs one event per
        // get call before returning a new SessionClient.
        SessionInfo sessionInfo = (SessionInfo)((OptionalHolder2)this.sessionProvider).value;
        SessionComponent sessionComponent = ((ComponentHolder3)((ActivityComponentProvider)this.managerProvider).componentProvider.get()).component;
        EventLogger2 eventLogger2 = (EventLogger2)this.clientProvider.get();
        SessionManager sessionManager = new SessionManager(sessionComponent);
        // The logger is called before the client is returned, so each created client records one
        // event even if the client is never used.
        eventLogger2.log();
        return new SessionClient(sessionManager);
    }
}

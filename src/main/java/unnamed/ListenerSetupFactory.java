package unnamed;

public final class ListenerSetupFactory implements bugp {
    private final bugu listenerAProvider;
    private final bugu listenerBProvider;
    private final bugu listenerCProvider;
    private final bugu listenerDProvider;
    private final bugu listenerEProvider;

    public ListenerSetupFactory(bugu listenerAProvider, bugu listenerBProvider,
            bugu listenerCProvider, bugu listenerDProvider, bugu listenerEProvider) {
        this.listenerAProvider = listenerAProvider;
        this.listenerBProvider = listenerBProvider;
        this.listenerCProvider = listenerCProvider;
        this.listenerDProvider = listenerDProvider;
        this.listenerEProvider = listenerEProvider;
    }

    @Override
    public final Object get() {
        // All five providers are queried on each call, in order A to E. Only listenerB is passed
        // on, and its listener list is replaced.
        IntegerHolder listenerA = (IntegerHolder) listenerAProvider.get();
        PlayerEventListener3 listenerB = (PlayerEventListener3) listenerBProvider.get();
        ControlFlowLog listenerC = (ControlFlowLog) listenerCProvider.get();
        ConfigLoader listenerD = (ConfigLoader) listenerDProvider.get();
        Clock3 listenerE = (Clock3) listenerEProvider.get();
        return new ListenerSetup(listenerB);
    }
}

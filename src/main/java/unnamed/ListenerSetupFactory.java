/*
 * On each get(), resolves all five injected providers in order, A through E. It then builds a
 * ListenerSetup from the PlayerEventListener3 alone, and that setup gives the listener a fresh
 * ListenerList.
 */
package unnamed;

public final class ListenerSetupFactory implements Provider2 {
    private final InjectProvider listenerAProvider;
    private final InjectProvider listenerBProvider;
    private final InjectProvider listenerCProvider;
    private final InjectProvider listenerDProvider;
    private final InjectProvider listenerEProvider;

    public ListenerSetupFactory(InjectProvider listenerAProvider, InjectProvider listenerBProvider,
            InjectProvider listenerCProvider, InjectProvider listenerDProvider, InjectProvider listenerEProvider) {
        this.listenerAProvider = listenerAProvider;
        this.listenerBProvider = listenerBProvider;
        this.listenerCProvider = listenerCProvider;
        this.listenerDProvider = listenerDProvider;
        this.listenerEProvider = listenerEProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider is wired to the wrong type, even for
        // values that are not passed on.
        IntegerHolder listenerA = (IntegerHolder) listenerAProvider.get();
        PlayerEventListener3 listenerB = (PlayerEventListener3) listenerBProvider.get();
        ControlFlowLog listenerC = (ControlFlowLog) listenerCProvider.get();
        ConfigLoader listenerD = (ConfigLoader) listenerDProvider.get();
        TimeSource listenerE = (TimeSource) listenerEProvider.get();
        // Every get() produces a new ListenerSetup. It replaces the listener's list with a new one
        // holding a placeholder and then a stub entry.
        return new ListenerSetup(listenerB);
    }
}

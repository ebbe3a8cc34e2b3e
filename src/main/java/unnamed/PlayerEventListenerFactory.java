/*
 * Provider that, on each get(), resolves a Clock3, a ControlFlowLog and a ConfigLoader from its
 * three providers in that order. It returns a new PlayerEventListener3 given only the clock. A
 * wrongly typed provider value throws ClassCastException.
 */
package unnamed;

public final class PlayerEventListenerFactory implements Provider2 {
    private final InjectProvider svfProvider;
    private final InjectProvider advuProvider;
    private final InjectProvider aigaProvider;

    public PlayerEventListenerFactory(InjectProvider svfProvider, InjectProvider advuProvider, InjectProvider aigaProvider) {
        this.svfProvider = svfProvider;
        this.advuProvider = advuProvider;
        this.aigaProvider = aigaProvider;
    }

    @Override
    public final Object get() {
        Clock3 clock = (Clock3) svfProvider.get();
        ControlFlowLog logger = (ControlFlowLog) advuProvider.get();
        ConfigLoader config = (ConfigLoader) aigaProvider.get();
        return new PlayerEventListener3(clock);
    }
}

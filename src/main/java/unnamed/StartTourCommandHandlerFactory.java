/*
 * Builds a StartTourCommandHandler per get(). It resolves the TooltipStepBuilder from providerB
 * right away and passes providerA on for the handler to resolve later.
 */
package unnamed;

public final class StartTourCommandHandlerFactory implements Provider2 {
    private final InjectProvider providerA;
    private final InjectProvider providerB;

    public StartTourCommandHandlerFactory(InjectProvider providerA, InjectProvider providerB) {
        this.providerA = providerA;
        this.providerB = providerB;
    }

    @Override
    public final Object get() {
        TooltipStepBuilder tabTracker = (TooltipStepBuilder) this.providerB.get();
        InjectProvider provider = this.providerA;
        return new StartTourCommandHandler(provider, tabTracker);
    }
}

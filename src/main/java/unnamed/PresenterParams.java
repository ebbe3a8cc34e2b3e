/*
 * Holds three providers and wraps them in a new PresenterDataHolder on each get. PresenterFactory2
 * reads these fields directly instead of calling get.
 */
package unnamed;

/**
 * Container for Presenter parameters.
 */
public final class PresenterParams implements Provider2 {

    public final InjectProvider dataProvider;
    public final InjectProvider stateProvider;
    public final InjectProvider viewProvider;

    public PresenterParams(InjectProvider viewProvider,
                           InjectProvider dataProvider,
                           InjectProvider stateProvider) {
        this.viewProvider = viewProvider;
        this.dataProvider = dataProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * The argument order is view, data, state, the same order PresenterFactory2 uses.
     */
    @Override
    public final Object get() {
        return new PresenterDataHolder(viewProvider, dataProvider, stateProvider);
    }
}

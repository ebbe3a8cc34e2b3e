/*
 * Builds a new Presenter2 on each get, wrapping the three providers of a PresenterParams in a new
 * PresenterDataHolder.
 */
package unnamed;

/**
 * Factory for creating Presenter.
 */
public final class PresenterFactory2 implements Provider2 {

    public final InjectProvider paramsProvider;

    public PresenterFactory2(InjectProvider paramsProvider) {
        this.paramsProvider = paramsProvider;
    }

    @Override
    public final Object get() {
        // paramsProvider must itself be a PresenterParams; its providers are passed on without
        // calling get, in view, data, state order.
        PresenterParams params = (PresenterParams) this.paramsProvider;
        return new Presenter2(
            new PresenterDataHolder(
                params.viewProvider,
                params.dataProvider,
                params.stateProvider
            )
        );
    }
}

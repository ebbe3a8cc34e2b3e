package unnamed;

/**
 * Container for Presenter parameters.
 */
public final class PresenterParams implements bugp {

    public final Provider dataProvider;
    public final Provider stateProvider;
    public final Provider viewProvider;

    /**
     * The constructor takes the view provider first, unlike the field order. PresenterFactory2
     * reads these fields directly, and get() builds a new holder each call.
     */
    public PresenterParams(Provider viewProvider,
                           Provider dataProvider,
                           Provider stateProvider) {
        this.viewProvider = viewProvider;
        this.dataProvider = dataProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        return new PresenterDataHolder(viewProvider, dataProvider, stateProvider);
    }
}

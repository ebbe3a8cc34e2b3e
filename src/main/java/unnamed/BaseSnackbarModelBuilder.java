package unnamed;

public abstract class BaseSnackbarModelBuilder extends Session {
    public abstract SnackbarModel build();

    /**
     * throw null raises NullPointerException, so subclasses must override getState.
     */
    @Override
    public TextState getState() {
        throw null;
    }

    public BaseSnackbarModelBuilder() {
        super(0);
    }
}

package unnamed;

public final class PanelPresenterProvider implements bugp {
    @Override
    public final Object get() {
        // Nothing is cached: every call returns a new instance.
        return new PanelPresenter();
    }
}

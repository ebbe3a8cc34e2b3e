package unnamed;

public final class PanelPresenterProvider implements Provider2 {
    @Override
    public final Object get() {
        // Nothing is cached: every call returns a new instance.
        return new PanelPresenter();
    }
}

/*
 * Reads the session from the holder, which must be a PresenterFactory, takes its presenter and
 * wraps it in a new SingleStepProvider.
 */
package unnamed;

public final class PresenterProvider2 implements Provider2 {
    private final InjectProvider holder;

    public PresenterProvider2(InjectProvider holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        PlayerPresenter presenter = ((PlayerSession) ((PresenterFactory) this.holder).sessionProvider.get()).getPresenter();
        // A null presenter throws NullPointerException here instead of inside the
        // SingleStepProvider.
        presenter.getClass();
        return new SingleStepProvider(presenter);
    }
}

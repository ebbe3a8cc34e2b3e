/*
 * Provider that fetches a PlayerErrorPresenter from the wrapped provider and throws
 * NullPointerException instead of returning null, so callers never receive a null presenter.
 */
package unnamed;

public final class NonNullErrorPresenterProvider implements Provider2 {
    private final InjectProvider provider;

    public NonNullErrorPresenterProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        PlayerErrorPresenter presenter = (PlayerErrorPresenter) provider.get();
        if (presenter == null) {
            throw new NullPointerException();
        }
        return presenter;
    }

}

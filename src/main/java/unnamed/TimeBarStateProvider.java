/*
 * Returns the TimeBarController from the wrapped provider unchanged, and fails with
 * NullPointerException when that provider yields null.
 */
package unnamed;

public final class TimeBarStateProvider implements Provider2 {
    private final InjectProvider controllerProvider;

    public TimeBarStateProvider(InjectProvider provider) {
        this.controllerProvider = provider;
    }

    @Override
    public final Object get() {
        TimeBarController timeBarController = (TimeBarController) this.controllerProvider.get();
        timeBarController.getClass();
        return timeBarController;
    }
}

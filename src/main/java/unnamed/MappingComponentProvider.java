/*
 * Each get call builds a new SessionFactory3 around a SessionHolder6 of the input's two providers;
 * the input must be a SessionHolderFactory or the cast throws.
 */
package unnamed;

public final class MappingComponentProvider implements Provider2 {
    private final InjectProvider inputProvider;

    public MappingComponentProvider(InjectProvider inputProvider) {
        this.inputProvider = inputProvider;
    }

    @Override
    public final Object get() {
        SessionHolderFactory sessionHolderFactory = (SessionHolderFactory) this.inputProvider;
        return new SessionFactory3(new SessionHolder6(sessionHolderFactory.firstProvider, sessionHolderFactory.secondProvider));
    }
}

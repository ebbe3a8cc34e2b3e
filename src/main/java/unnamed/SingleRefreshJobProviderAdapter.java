/*
 * Exposes a SingleNotificationRefreshJobProvider as an untyped provider. jobProvider must be that
 * type, and each get returns a new job from it.
 */
package unnamed;

public final class SingleRefreshJobProviderAdapter implements Provider2 {
    public SingleRefreshJobProviderAdapter(InjectProvider jobProvider) {
        this.jobProvider = jobProvider;
    }
    private final InjectProvider jobProvider;
    @Override
    public final Object get() {
        return ((SingleNotificationRefreshJobProvider) jobProvider).get();
    }
}

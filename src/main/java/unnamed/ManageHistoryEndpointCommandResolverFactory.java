/*
 * Creates a ManageHistoryEndpointCommandResolver per get(). The application context is read
 * directly from the provider's fields, and the navigator provider is passed through unresolved, so
 * it is unwrapped only when a history command is handled.
 */
package unnamed;

import android.content.Context;

public final class ManageHistoryEndpointCommandResolverFactory implements Provider2 {
    private final InjectProvider applicationProvider;
    private final InjectProvider navigatorProvider;

    public ManageHistoryEndpointCommandResolverFactory(InjectProvider applicationProvider, InjectProvider navigatorProvider) {
        this.applicationProvider = applicationProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        // applicationProvider must be the application context provider. Its context is read directly, not through
        // get().
        final Context context = ((bufy) this.applicationProvider).a.a;

        return new ManageHistoryEndpointCommandResolver(context, this.navigatorProvider);
    }
}

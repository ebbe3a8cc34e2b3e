package unnamed;

import android.content.Context;

/**
 * Builds a new ViewUtils on every get(). contextProvider must be the application-context
 * provider (bufy) or the cast throws.
 */
public final class ViewUtilsProvider implements Provider2 {
    public final InjectProvider contextProvider;

    public ViewUtilsProvider(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        return new ViewUtils(context);
    }
}

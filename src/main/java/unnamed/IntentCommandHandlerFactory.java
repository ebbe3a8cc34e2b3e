/*
 * Builds a new IntentCommandHandler on each get(), taking the context from activityProvider
 * through a bufy cast and passing provider on unresolved.
 */
package unnamed;

import android.content.Context;

public final class IntentCommandHandlerFactory implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider provider;

    public IntentCommandHandlerFactory(InjectProvider activityProvider, InjectProvider provider) {
        this.activityProvider = activityProvider;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // activityProvider must be a bufy, or this cast throws ClassCastException.
        Context context = ((bufy) this.activityProvider).a.a;
        return new IntentCommandHandler(context, this.provider);
    }
}

/*
 * Creates a new SequenceStore from the wrapped context and clock on each get. Each store maps its
 * own buffer, so callers that need one shared ledger must keep a single instance.
 */
package unnamed;

import android.content.Context;

public final class SequenceStoreProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider clockProvider;

    public SequenceStoreProvider(InjectProvider contextProvider, InjectProvider clockProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        TimeSource clock = (TimeSource) this.clockProvider.get();
        return new SequenceStore(context, clock);
    }
}

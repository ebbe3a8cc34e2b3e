package unnamed;

import android.content.Context;

public final class CopyToClipboardActionProvider implements Provider2 {
    private final InjectProvider factory;

    public CopyToClipboardActionProvider(InjectProvider contextBinding) {
        this.factory = contextBinding;
    }

    @Override
    public final Object get() {
        // The binding must be a bufy; the context comes from its context module.
        Context context = ((bufy) this.factory).a.a;
        return new CopyToClipboardAction(context);
    }
}

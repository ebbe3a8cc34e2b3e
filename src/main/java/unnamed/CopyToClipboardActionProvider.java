package unnamed;

import android.content.Context;

public final class CopyToClipboardActionProvider implements Provider2 {
    private final InjectProvider factory;

    public CopyToClipboardActionProvider(InjectProvider contextBinding) {
        this.factory = contextBinding;
    }

    @Override
    public final Object get() {
        // The binding must be a ContextBinding; the context comes from its application module.
        Context context = ((ContextBinding) this.factory).applicationModule.context;
        return new CopyToClipboardAction(context);
    }
}

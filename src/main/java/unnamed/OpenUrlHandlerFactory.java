package unnamed;

import android.content.Context;

public final class OpenUrlHandlerFactory implements Provider2 {
    private final InjectProvider contextProvider;

    @Override
    public Object get() {
        // Requires the source to be a ContextHolder. The handler keeps that wrapper's context.
        Context context = ((ContextHolder) this.contextProvider).wrapper.context;
        return new OpenUrlHandler(context);
    }

    public OpenUrlHandlerFactory(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }
}

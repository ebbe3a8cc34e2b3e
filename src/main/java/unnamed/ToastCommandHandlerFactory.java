package unnamed;

import android.content.Context;

public final class ToastCommandHandlerFactory implements Provider2 {
    private final InjectProvider provider;

    public ToastCommandHandlerFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The context is resolved on each get(). provider must be a ContextProvider or the cast
        // throws.
        Context context = ((ContextProvider) this.provider).holder.context;
        return new ToastCommandHandler(context);
    }
}

package unnamed;

import android.content.Context;

public final class ToastCommandHandlerFactory implements Provider2 {
    private final InjectProvider provider;

    public ToastCommandHandlerFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The context is resolved on each get(). provider must be a bufy or the cast
        // throws.
        Context context = ((bufy) this.provider).a.a;
        return new ToastCommandHandler(context);
    }
}

package unnamed;

import android.content.Context;

public final class DirectFirebaseInitializerFactory implements Provider2 {
    private final InjectProvider contextProvider;

    public DirectFirebaseInitializerFactory(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ModuleBinding)this.contextProvider).module.context;
        // A new instance per call, so each caller gets its own once-only guard.
        return new DirectFirebaseInitializer(context);
    }
}

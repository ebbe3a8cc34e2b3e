package unnamed;

import android.content.Context;

public final class DirectFirebaseInitializerFactory implements BindingFactory {
    private final BindingProvider contextProvider;

    public DirectFirebaseInitializerFactory(BindingProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ModuleBinding)this.contextProvider).module.context;
        // A new instance per call, so each caller gets its own once-only guard.
        return new DirectFirebaseInitializer(context);
    }
}

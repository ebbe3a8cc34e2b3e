package unnamed;

import android.content.Context;

public final class AppContextHolderValueFactory implements Provider2 {
    public final ValueProvider sourceProvider;

    public AppContextHolderValueFactory(ValueProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    /**
     * sourceProvider must be an AppContextHolder. Each call wraps its context in a new
     * ContextHolder.
     */
    @Override
    public final Object get() {
        ApplicationContextRefHolder appContextHolder = (ApplicationContextRefHolder) this.sourceProvider;
        Context context = appContextHolder.appContext.context;

        return new ContextHolder(context);
    }
}

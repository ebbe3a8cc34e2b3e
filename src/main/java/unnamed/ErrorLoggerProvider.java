package unnamed;

import dagger.Lazy;

public final class ErrorLoggerProvider implements Provider2 {
    private final ValueSupplier appContextHolder;

    private final ValueSupplier errorLoggerSupplier;

    public ErrorLoggerProvider(ValueSupplier appContextHolder, ValueSupplier errorLoggerSupplier) {
        this.appContextHolder = appContextHolder;
        this.errorLoggerSupplier = errorLoggerSupplier;
    }

    /**
     * Returns the logger resolved through a lazy wrapper around errorLoggerSupplier.
     */
    @Override
    public Object get() {
        AppContext appContext = ((ApplicationContextRefHolder) this.appContextHolder).appContext;
        Lazy lazyValueInstance = ScopedProvider.lazy(this.errorLoggerSupplier);
        int moduleMarker = FlagProvidersModule.initMarker;
        ErrorLogger errorLogger = (ErrorLogger) lazyValueInstance.get();
        // Throws NullPointerException if the resolved logger is null.
        errorLogger.getClass();
        return errorLogger;
    }
}

/*
 * Supplies the ErrorLogger produced by the injected supplier, after wrapping that supplier in a
 * fresh Lazy and resolving it at once.
 */
package unnamed;

import android.content.Context;

import dagger.Lazy;

public final class ErrorLoggerProvider implements Provider2 {
    private final InjectProvider appContextHolder;

    private final InjectProvider errorLoggerSupplier;

    public ErrorLoggerProvider(InjectProvider appContextHolder, InjectProvider errorLoggerSupplier) {
        this.appContextHolder = appContextHolder;
        this.errorLoggerSupplier = errorLoggerSupplier;
    }

    @Override
    public Object get() {
        // The holder must be a bufy; the cast fails with ClassCastException otherwise.
        Context appContext = ((bufy) this.appContextHolder).a.a;
        Lazy lazyValueInstance = ScopedProvider.lazy(this.errorLoggerSupplier);
        int moduleMarker = ConfigModule.initMarker;
        ErrorLogger errorLogger = (ErrorLogger) lazyValueInstance.get();
        // Throws NullPointerException if the logger came back null.
        errorLogger.getClass();
        return errorLogger;
    }
}

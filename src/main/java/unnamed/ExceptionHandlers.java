/*
 * Holds a java.util.logging Logger created at class load, and a Kotlin Lazy whose value, from
 * ExceptionHandlerLoggerSupplier, is computed once on first access.
 */
package unnamed;

import java.util.logging.Logger;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ExceptionHandlers {
    public static final Logger logger;
    public static final Lazy exceptionHandler;

    static {
        Logger created = Logger.getLogger("TikTokExceptionHandler2");
        created.getClass();
        logger = created;
        ExceptionHandlerLoggerSupplier supplier = new ExceptionHandlerLoggerSupplier();
        exceptionHandler = LazyKt.lazy(supplier);
    }
}

/*
 * Value factory for ExceptionHandlers' lazy field. It reads the shared logger, then returns
 * batd.forClass for a fixed class path.
 */
package unnamed;

import java.util.logging.Logger;
import kotlin.jvm.functions.Function0;

public final class ExceptionHandlerLoggerSupplier implements Function0 {
    public ExceptionHandlerLoggerSupplier() {
    }

    @Override
    public final Object invoke() {
        Logger logger = ExceptionHandlers.logger;
        return batd.forClass("com/google/apps/tiktok/coroutines/TikTokExceptionHandlerKt");
    }
}

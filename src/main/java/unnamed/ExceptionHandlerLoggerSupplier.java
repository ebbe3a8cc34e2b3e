package unnamed;

import java.util.logging.Logger;

public final class ExceptionHandlerLoggerSupplier implements bwpw {
    public ExceptionHandlerLoggerSupplier() {
    }

    @Override
    public final Object invoke() {
        // Reading this static field forces ExceptionHandlers to initialize before the lookup.
        Logger logger = ExceptionHandlers.logger;
        return barv.c("com/google/apps/tiktok/coroutines/TikTokExceptionHandlerKt");
    }
}

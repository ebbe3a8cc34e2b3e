/*
 * Exposes the logger's resolveScreen as a Function, so code that takes a Function can resolve
 * screens. apply casts its argument to InteractionLoggingScreen and returns whatever resolveScreen
 * returns.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ScreenResolveFunction implements Function {
    public final InteractionLoggerImpl logger;

    public ScreenResolveFunction(InteractionLoggerImpl logger) {
        this.logger = logger;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        InteractionLoggingScreen screen = (InteractionLoggingScreen) obj;
        return this.logger.resolveScreen(screen);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

/*
 * Remapping function that keeps a screen entry's metadata but drops its screen. It returns a new
 * ScreenEntry whose screen is null and ignores the key.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class ClearScreenFunction implements BiFunction {
    public final BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        String key = (String) arg1;
        ScreenEntry screenEntry = (ScreenEntry) arg2;
        return new ScreenEntry(null, screenEntry.metadata);
    }
}

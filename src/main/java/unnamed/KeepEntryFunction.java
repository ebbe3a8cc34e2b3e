/*
 * Remapping function that returns the existing screen entry unchanged and ignores the key, so
 * computeIfPresent leaves the map as it was.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class KeepEntryFunction implements BiFunction {
    public final BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        String key = (String) arg1;
        ScreenEntry screenEntry = (ScreenEntry) arg2;
        return screenEntry;
    }
}

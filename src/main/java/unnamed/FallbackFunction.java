/*
 * Ignores its input and always returns the fallback value. The cast makes a non-null input that is
 * not a TimeoutException throw ClassCastException.
 */
package unnamed;

import java.util.concurrent.TimeoutException;
import com.google.common.base.Function;

public final class FallbackFunction implements Function {
    public final Object fallbackValue;

    public FallbackFunction(Object fallback) {
        fallbackValue = fallback;
    }

    @Override
    public final Object apply(Object t) {
        TimeoutException exception = (TimeoutException) t;
        return fallbackValue;
    }
}

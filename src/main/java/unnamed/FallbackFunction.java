package unnamed;

import java.util.concurrent.TimeoutException;
import java.util.function.Function;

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

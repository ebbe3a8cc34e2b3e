/*
 * Guava function that ignores its input and always returns null.
 */
package unnamed;

import com.google.common.base.Function;

public final class NullResultFutureFunction implements Function {
    @Override
    public final Object apply(Object ignored) {
        return null;
    }
}

/*
 * Guava Function that wraps its Throwable argument as the cause of a new Exception.
 */
package unnamed;

import com.google.common.base.Function;

public final class ThrowableWrapper implements Function {
    public final Object apply(Object obj) {
        return new Exception((Throwable) obj);
    }
}

/*
 * Guava Function mapping any Exception to Boolean.FALSE; a non-Exception input fails the cast.
 */
package unnamed;

import com.google.common.base.Function;

public final class ExceptionToFalseFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        Exception bool = (Exception) obj;
        long value = TaskWrapper.baseTime;
        return Boolean.FALSE;
    }
}

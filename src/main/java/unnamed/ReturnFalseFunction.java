/*
 * Guava Function taking a Boolean and always returning Boolean.FALSE, whatever the input.
 */
package unnamed;

import com.google.common.base.Function;

public final class ReturnFalseFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        long value = TaskWrapper.baseTime;
        return Boolean.FALSE;
    }
}

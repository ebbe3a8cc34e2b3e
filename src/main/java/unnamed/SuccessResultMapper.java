/*
 * Wraps any value, null included, as a successful Result3 with flag true and no exception.
 */
package unnamed;

import com.google.common.base.Function;

public final class SuccessResultMapper implements Function {
    @Override
    public final Object apply(Object value) {
        return new Result3(true, value, null);
    }
}

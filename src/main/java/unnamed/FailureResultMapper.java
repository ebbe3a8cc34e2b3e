/*
 * Builds the failed Result3 for a caught exception: flag false, no value, exception kept.
 */
package unnamed;

import com.google.common.base.Function;

public final class FailureResultMapper implements Function {
    @Override
    public final Object apply(Object errorValue) {
        Exception e = (Exception) errorValue;
        return new Result3(false, null, e);
    }
}

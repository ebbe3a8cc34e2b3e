/*
 * Ignores its argument, which must be a String or null, and returns a new empty HashMap on each
 * call.
 */
package unnamed;

import java.util.HashMap;
import java.util.function.Function;

public final class HashMapFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        OperationResult result = SectionOperationApplier.EMPTY_RESULT;
        return new HashMap();
    }
}

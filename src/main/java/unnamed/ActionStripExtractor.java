/*
 * Guava Function that casts its input to AdEventRecord and returns that record's payload.
 */
package unnamed;

import com.google.common.base.Function;

public final class ActionStripExtractor implements Function {
    @Override
    public final Object apply(Object input) {
        AdEventRecord event = (AdEventRecord) input;
        return event.payload;
    }
}

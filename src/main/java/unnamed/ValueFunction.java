package unnamed;

import com.google.common.base.Function;

/**
 * A function from one value to another. It is a guava Function too, so it can be handed to
 * Futures.transform wrappers (ContextPropagatingCallback takes DataPushUpdateFunction).
 */
public interface ValueFunction extends Function, Mapper {
    Object apply(Object value);
}

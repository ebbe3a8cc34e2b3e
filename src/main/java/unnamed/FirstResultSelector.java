/*
 * Picks the first EntityControllerResult from an ImmutableList input; get(0) throws
 * IndexOutOfBoundsException when the list is empty.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class FirstResultSelector implements Function {
    @Override
    public final Object apply(Object obj) {
        return (EntityControllerResult) ((ImmutableList) obj).get(0);
    }
}

/*
 * Gate for the session's Optional: it returns the Optional only when it is present and both flags
 * are false, and absent otherwise.
 */
package unnamed;

import com.google.common.base.Optional;

public final class ResultCombiner implements TriFunction {
    @Override
    public final Object apply(Object object, Object object2, Object object3) {
        boolean first = (Boolean) object;
        boolean second = (Boolean) object2;
        Optional maybe = (Optional) object3;
        // Example: (false, true, present) is blocked by the second flag and gives absent.
        if (!(!maybe.isPresent() || first || second)) {
            return maybe;
        }
        return Optional.absent();
    }
}

/*
 * Tests whether an Optional holds a value; bind places it ahead of UnwrapValueFunction.
 */
package unnamed;

import com.google.common.base.Optional;

public final class HasValuePredicate implements bvmb {
    @Override
    public final boolean test(Object obj) {
        return ((Optional) obj).isPresent();
    }
}

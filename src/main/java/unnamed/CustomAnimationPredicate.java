/*
 * Accepts a Guava Optional only when it holds a value.
 */
package unnamed;

import com.google.common.base.Optional;

public final class CustomAnimationPredicate implements bvmb {
    @Override
    public final boolean test(Object obj) {
        return ((Optional) obj).isPresent();
    }
}

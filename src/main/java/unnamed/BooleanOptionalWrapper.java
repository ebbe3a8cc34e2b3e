/*
 * Wraps a Boolean in a Guava Optional, and a null input makes Objects.requireNonNull throw
 * NullPointerException.
 */
package unnamed;

import com.google.common.base.Optional;
import java.util.Objects;

public final class BooleanOptionalWrapper implements Scheduler3 {

    @Override
    public Object apply(Object arg) {
        Boolean offscreenMode = (Boolean) arg;
        return Optional.of(Objects.requireNonNull(offscreenMode));
    }
}

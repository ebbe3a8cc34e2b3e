/*
 * Wraps an engagement result in an Optional, empty when the result is null.
 */
package unnamed;

import j$.util.Optional;
import com.google.common.base.Function;

public final class OptionalWrapper5 implements Function {
    @Override
    public Object apply(Object obj) {
        return Optional.ofNullable((EngagementData) obj);
    }
}

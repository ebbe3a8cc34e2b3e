/*
 * Casts each value to StoredEntity and wraps it in Optional.of.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalWrapMapper implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        return Optional.of((StoredEntity) obj);
    }
}

/*
 * Wraps each loaded EntityChange in a java-style Optional; a null change throws
 * NullPointerException from Optional.of.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalWrapFunction implements Scheduler3 {
    @Override
    public final Object apply(Object object) {
        EntityChange entityChange = (EntityChange) object;
        return Optional.of(entityChange);
    }
}

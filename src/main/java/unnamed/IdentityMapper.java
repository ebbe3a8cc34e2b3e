/*
 * Wraps each value in Optional.of, so a null value throws NullPointerException.
 */
package unnamed;

import j$.util.Optional;

public final class IdentityMapper implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        return Optional.of(obj);
    }
}

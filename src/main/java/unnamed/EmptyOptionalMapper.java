/*
 * Error-recovery mapper: any Throwable becomes Optional.empty(), so the failure ends as an absent
 * value.
 */
package unnamed;

import j$.util.Optional;

public final class EmptyOptionalMapper implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        return Optional.empty();
    }
}

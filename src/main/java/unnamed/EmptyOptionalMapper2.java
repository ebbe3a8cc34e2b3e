/*
 * Same recovery as EmptyOptionalMapper: the Throwable is dropped and Optional.empty() is returned.
 */
package unnamed;

import j$.util.Optional;

public final class EmptyOptionalMapper2 implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        return Optional.empty();
    }
}

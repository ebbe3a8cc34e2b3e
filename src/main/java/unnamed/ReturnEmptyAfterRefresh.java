/*
 * Maps a finished Void store update to an empty Optional, discarding the input.
 */
package unnamed;

import j$.util.Optional;

public final class ReturnEmptyAfterRefresh implements com.google.common.base.Function {
    @Override
    public final Object apply(Object obj) {
        Void result = (Void) obj;
        return Optional.empty();
    }
}

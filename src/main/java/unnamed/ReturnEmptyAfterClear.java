/*
 * Ignores the Void completion value and always returns an empty Optional.
 */
package unnamed;

import j$.util.Optional;

public final class ReturnEmptyAfterClear implements ValueFunction {
    @Override
    public final Object apply(Object obj) {
        Void result = (Void) obj;
        return Optional.empty();
    }
}

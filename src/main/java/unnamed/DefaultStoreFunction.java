/*
 * Ignores the stored value and always yields the default LocationProto; resetLocation uses it to
 * clear the store.
 */
package unnamed;

import com.google.common.base.Function;

public final class DefaultStoreFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return LocationProto.DEFAULT_INSTANCE;
    }
}

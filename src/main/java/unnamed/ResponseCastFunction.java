/*
 * Casts each value to StoreValueResponse and throws ClassCastException for any other type.
 */
package unnamed;

import com.google.common.base.Function;

public final class ResponseCastFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return (StoreValueResponse) obj;
    }
}

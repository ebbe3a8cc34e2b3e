/*
 * Guava Function that takes a StateRecord and always returns null, whatever the input.
 */
package unnamed;

import com.google.common.base.Function;

public final class NullResultFunction implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        StateRecord record = (StateRecord) obj;
        return null;
    }
}

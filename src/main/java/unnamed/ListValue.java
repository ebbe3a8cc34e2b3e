/*
 * Wraps a List as a Value and keeps the same list reference without copying it.
 */
package unnamed;

import java.util.List;

public final class ListValue extends Value {
    public ListValue(List list) {
        super(list);
    }
}

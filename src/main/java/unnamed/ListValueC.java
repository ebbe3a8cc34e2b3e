/*
 * Third List wrapper, which stores the given list reference as is.
 */
package unnamed;

import java.util.List;

public final class ListValueC extends Value {
    public ListValueC(List list) {
        super(list);
    }
}

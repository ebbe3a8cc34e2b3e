/*
 * Second List wrapper, giving another list a separate key.
 */
package unnamed;

import java.util.List;

public final class ListValueB extends Value {
    public ListValueB(List list) {
        super(list);
    }
}

/*
 * Wraps one mutable ArrayList, created empty and never reassigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {
    public final List list;

    public ListHolder() {
        this.list = new ArrayList<>();
    }
}

/*
 * Abstract base binding a list of children under an id, passing false as the third superclass
 * argument.
 */
package unnamed;

import java.util.List;

public abstract class ListBinder extends ViewBinder {
    public ListBinder(int resource_id, List children) {
        super(resource_id, children, false);
    }
}

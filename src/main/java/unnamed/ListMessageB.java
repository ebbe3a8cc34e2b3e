/*
 * Concrete ListBaseB over a given message; ListBuilderB.build returns it, and ChildBase keeps one
 * in child.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ListMessageB extends ListBaseB {
    public ListMessageB(UpbMessage message) {
        super(message);
    }
}

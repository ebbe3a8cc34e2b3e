/*
 * Pushes a fixed fragment onto the navigation manager's fragment stack at each integer index it
 * receives. The parent and fragment are captured at construction. Each accept casts and unboxes
 * the value, so a null or non-Integer value throws before the stack is touched.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class IndexedItemConsumer implements Consumer {
    public final NavigationManager parent;
    public final Fragment item;

    public IndexedItemConsumer(NavigationManager parent, Fragment item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public final void accept(Object value) {
        int index = ((Integer) value).intValue();
        Fragment item = this.item;
        parent.fragmentStack.pushFragment(index, item);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

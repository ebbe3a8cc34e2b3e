/*
 * Passes a fixed fragment and each received integer index to the fragment stack's setFragment, not
 * pushFragment. The value is cast and unboxed first, so a null or non-Integer argument throws
 * before the stack is touched.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class IndexedModelConsumer implements Consumer {
    public final NavigationManager parent;
    public final Fragment item;

    public IndexedModelConsumer(NavigationManager parent, Fragment item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public final void accept(Object value) {
        parent.fragmentStack.setFragment(((Integer) value).intValue(), this.item);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

/*
 * Hands a fixed fragment and each received integer index to the fragment stack's setFragment, with
 * the same body as IndexedModelConsumer. The argument must be a non-null Integer because it is
 * cast and unboxed before the call.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class IndexedModelRefresher implements Consumer {
    public final NavigationManager parent;
    public final Fragment item;

    public IndexedModelRefresher(NavigationManager parent, Fragment item) {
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

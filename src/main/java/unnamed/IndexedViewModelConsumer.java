/*
 * Sets a captured ModelFragment at each received index on the navigation manager's fragment stack.
 * The model is held as a ModelFragment and cast to Fragment only inside accept. A model that is
 * not also a Fragment therefore fails with ClassCastException when accept runs, not at
 * construction.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class IndexedViewModelConsumer implements Consumer {
    public final NavigationManager parent;
    public final ModelFragment model;

    public IndexedViewModelConsumer(NavigationManager parent, ModelFragment model) {
        this.parent = parent;
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        int index = ((Integer) value).intValue();
        parent.fragmentStack.setFragment(index, (Fragment) this.model);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

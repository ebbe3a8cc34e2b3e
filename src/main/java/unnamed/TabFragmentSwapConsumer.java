/*
 * Consumer handed the next tab fragment: it passes the held tab's fragment and the incoming one,
 * in that order, to the owner's fragment stack canReplace check.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TabFragmentSwapConsumer implements Consumer {
    public final BaseEndpointHandler owner;
    public final TabFragment item;

    public TabFragmentSwapConsumer(BaseEndpointHandler baseEndpointHandler, TabFragment tabFragment) {
        this.owner = baseEndpointHandler;
        this.item = tabFragment;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not a TabFragment throws ClassCastException here.
        TabFragment nextTabFragment = ((TabFragment) obj);
        Fragment fragment = nextTabFragment.asFragment();
        TabFragment tabFragment = this.item;
        owner.navigator.fragmentStack.canReplace(tabFragment.asFragment(), fragment);
    }

    /**
     * Composes through the j$ default helper, so this consumer runs first, then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

}

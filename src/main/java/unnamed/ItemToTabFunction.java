/*
 * Unwraps a TabBarItem's renderer as a TabRenderer when its renderer case is 117501096, and
 * otherwise yields the default TabRenderer.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ItemToTabFunction implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        TabBarItem item = (TabBarItem) o;
        // TabPagerModel filters the items with ShelfTypeFilter first, so on that path the default
        // branch is not reached.
        return item.rendererCase == 117501096 ? (TabRenderer) item.renderer : TabRenderer.DEFAULT_INSTANCE;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}

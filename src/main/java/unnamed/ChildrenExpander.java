/*
 * Rebuilds a presenter's children from a compound root. It streams the indexes of the root's
 * nested items, keeps the ones ChildFilter accepts and hands each to ChildAppender, which appends
 * a processor. BrowsePresenter runs it through Optional after clearing children.
 */
package unnamed;

import j$.util.function.Consumer$_CC;
import j$.util.stream.IntStream;

import java.util.List;
import java.util.function.Consumer;

public final class ChildrenExpander implements Consumer {
    public final BrowsePresenter owner;

    public ChildrenExpander(BrowsePresenter owner) {
        this.owner = owner;
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }

    @Override
    public final void accept(Object anyItem) {
        DisplayItem parent = (DisplayItem) anyItem;
        if (!parent.isCompound()) {
            throw new IllegalArgumentException();
        }
        BrowsePresenter presenter = this.owner;
        List items = parent.getNestedItems();
        IntStream.range(0, items.size()).filter(new ChildFilter(items)).forEach(new ChildAppender(presenter, items, parent));
    }
}

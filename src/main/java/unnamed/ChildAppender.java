/*
 * Builds one ContinuationProcessor for a single child index of a root and appends it to the
 * presenter's children. The processor gets the child's display info, the presenter's response sink
 * and a RequestTransport obtained from the factory provider on each call. Its items are seeded
 * from the root's nested item at that index, flattened. It keeps the child's coordinator as its
 * next continuation only when that coordinator has type RELOAD or NEXT.
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

public final class ChildAppender implements IntConsumer {
    public final BrowsePresenter owner;
    public final List items;
    public final DisplayItem parent;

    public ChildAppender(BrowsePresenter owner, List items, DisplayItem parent) {
        this.owner = owner;
        this.items = items;
        this.parent = parent;
    }

    public final IntConsumer andThen(IntConsumer after) {
        return IntConsumer$_CC.$default$andThen(this, after);
    }

    @Override
    public final void accept(int index) {
        DisplayItem item = (DisplayItem) this.items.get(index);
        if (!item.isCompound()) {
            throw new IllegalArgumentException();
        }
        BrowsePresenter presenter = this.owner;
        DisplayItem parent = this.parent;
        ListPairSplitter registry = item.getDisplayInfo();
        RequestTransport logger = (RequestTransport) presenter.factory.provider.get();
        // getClass() fails fast with a NullPointerException if the provider returned null.
        logger.getClass();
        MessageSink sink = presenter.responseSink;
        ContinuationProcessor wrapper = new ContinuationProcessor(index, registry, sink, logger);
        if (!parent.isCompound()) {
            throw new IllegalArgumentException();
        }
        ArrayList flattenedItems = new ArrayList();
        if (!parent.isCompound()) {
            throw new IllegalArgumentException();
        }
        if (!parent.getNestedItems().isEmpty()) {
            if (!parent.isCompound()) {
                throw new IllegalArgumentException();
            }
            if (parent.getNestedItems().size() > index) {
                if (!parent.isCompound()) {
                    throw new IllegalArgumentException();
                }
                // A special-layout compound item contributes its nested items instead of itself,
                // while null and non-compound entries are kept as they are. Example: a special
                // item with three children adds three entries.
                DisplayItem baseItem = (DisplayItem) parent.getNestedItems().get(index);
                if (baseItem == null || !baseItem.isCompound()) {
                    flattenedItems.add(baseItem);
                } else {
                    if (baseItem.isLayoutSpecial()) {
                        if (!baseItem.isCompound()) {
                            throw new IllegalArgumentException();
                        }
                        flattenedItems.addAll(baseItem.getNestedItems());
                    } else {
                        flattenedItems.add(baseItem);
                    }
                }
            }
        }
        List target = wrapper.items;
        target.clear();
        // The processor's items are replaced with the flattened list, not merged with it.
        target.addAll(DisplayItemUtil.flattenItems(flattenedItems));
        if (!item.isCompound()) {
            throw new IllegalArgumentException();
        }
        Continuation coordinator = item.getCoordinator();
        // Any other coordinator type leaves nextContinuation untouched.
        if (coordinator != null && (ContinuationType.RELOAD.equals(coordinator.getType()) || ContinuationType.NEXT.equals(coordinator.getType()))) {
            wrapper.nextContinuation = coordinator;
        }
        // The order of children follows the order in which accept is called.
        presenter.children.add(wrapper);
    }
}

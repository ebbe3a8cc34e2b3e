/*
 * Consumer that casts its input to a List and appends every element to the end of the owner's
 * pinned-item list.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class ListAppender implements Consumer {
    public final AccountListPresenter owner;

    public ListAppender(AccountListPresenter accountListView) {
        this.owner = accountListView;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        MainThreadList pinnedItems = this.owner.getPinnedItems();
        // The backing list's current size is the insertion index; a non-List input fails the cast
        // first.
        pinnedItems.addAll(pinnedItems.backingList.size(), list);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

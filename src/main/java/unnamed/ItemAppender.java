/*
 * Consumer that wraps each accepted item in its own MainThreadList and appends that list as a new
 * child adapter at the end of the owner's AdapterGroup.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ItemAppender implements Consumer {
    public final AccountListPresenter owner;

    public ItemAppender(AccountListPresenter accountListView) {
        this.owner = accountListView;
    }

    @Override
    public final void accept(Object obj) {
        MainThreadList mainThreadList = new MainThreadList();
        mainThreadList.add(obj);
        AdapterGroup adapter = this.owner.adapter;
        // Using the current entry count as the index places the new adapter last.
        adapter.addAdapter(adapter.entries.size(), mainThreadList, true);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
